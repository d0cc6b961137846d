/*
 * Fills ReadActivity's route parameters from its launch intent. The chapter id, book id, listen
 * flag and segment id are each read by their own key. When an extra is missing, the field keeps
 * its current value as the default.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `ReadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a ReadActivity.
        val activity = target as ReadActivity
        activity.mChapterId = activity.intent.getIntExtra("mChapterId", activity.mChapterId)
        activity.mNid = activity.intent.getIntExtra("mNid", activity.mNid)
        activity.mListen = activity.intent.getBooleanExtra("mListen", activity.mListen)
        activity.mSegmentId = activity.intent.getIntExtra("mSegmentId", activity.mSegmentId)
    }
}

/*
 * Copies the "title" and "content" intent extras into the activity's fields. A field keeps its
 * current value when the intent has no extras or the key is missing.
 */
package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScenicSpotIntroductoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not this activity throws ClassCastException.
        val substitute = target as ScenicSpotIntroductoryActivity
        // The current field value is passed as getString's default, so a missing key leaves the
        // field unchanged.
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString(
            "title", substitute.title
        )
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString(
            "content", substitute.content
        )
    }
}

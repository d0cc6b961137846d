/*
 * Copies the "index" intent extra into RecommendSettingActivity.mIndex. When the extra is missing,
 * mIndex keeps its current value of 0.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecommendSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injected object is not a RecommendSettingActivity.
        val instance = `object` as RecommendSettingActivity
        instance.mIndex = instance.intent.getIntExtra("index", instance.mIndex)
    }
}

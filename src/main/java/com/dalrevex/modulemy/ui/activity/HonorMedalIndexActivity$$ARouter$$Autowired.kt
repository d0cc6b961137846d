/*
 * Copies the mUserId and mAuthorId int extras from the target activity's launch intent into its
 * fields.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HonorMedalIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HonorMedalIndexActivity
        // The field's current value serves as the default, so a missing extra leaves the field
        // unchanged.
        substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
        substitute.mAuthorId = substitute.intent.getIntExtra("mAuthorId", substitute.mAuthorId)
    }
}

/*
 * Copies the mNovelId int extra into HonorIndexActivity after casting the target. A missing extra
 * leaves the field unchanged, because its current value is passed as the default.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HonorIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HonorIndexActivity
        substitute.mNovelId = substitute.intent.getIntExtra("mNovelId", substitute.mNovelId)
    }
}

/*
 * Copies the "mListenId" int extra into a MyPostListenIndexActivity's mListenId. The field keeps
 * its current value, 0 unless changed, when the extra is missing. A target of another type makes
 * the cast fail.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MyPostListenIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyPostListenIndexActivity
        substitute.mListenId = substitute.intent.getIntExtra("mListenId", substitute.mListenId)
    }
}

/*
 * Fills MyCollectMarkActivity's three routed fields from its intent. Each field falls back to its
 * current value when its key is missing, and a target of another type makes the cast throw.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MyCollectMarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyCollectMarkActivity
        substitute.mIsListen = substitute.intent.getBooleanExtra("mIsListen", substitute.mIsListen)
        // getString is reached only when the extras bundle exists. A null bundle, or a bundle
        // without "mTitle", leaves mTitle unchanged.
        substitute.mTitle = if (substitute.intent.extras == null) substitute.mTitle else substitute.intent.extras!!.getString("mTitle", substitute.mTitle)
        substitute.mBookId = substitute.intent.getIntExtra("mBookId", substitute.mBookId)
    }
}

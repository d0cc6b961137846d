/*
 * Fills CommentReplyActivity's request bean from the launching intent. inject casts the target and
 * fetches ARouter's SerializationService. When a service is available, it parses the
 * mCommentRequestBean string extra into a CommentRequestBean using the TypeWrapper's type.
 */
package com.dalrevex.modulenovel.ui.activity

import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CommentReplyActivity
        // With no serialization service, the field keeps its default empty bean.
        serializationService?.let {
            substitute.mCommentRequestBean = it.parseObject<CommentRequestBean>(
                substitute.intent.getStringExtra("mCommentRequestBean"),
                object : TypeWrapper<CommentRequestBean?>() {}.type
            )
        }
    }
}

/*
 * Copies the mThreadId and mCommentId int extras from the activity's intent into its fields. When
 * an extra is missing, the field's current value is passed as the default, so it stays unchanged.
 */
package com.dalrevex.moduleforum.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForumCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other target type.
        val substitute = target as ForumCommentListActivity
        substitute.mThreadId = substitute.intent.getIntExtra(
                "mThreadId",
                substitute.mThreadId
            )
        substitute.mCommentId = substitute.intent.getIntExtra(
                "mCommentId",
                substitute.mCommentId
            )
    }
}

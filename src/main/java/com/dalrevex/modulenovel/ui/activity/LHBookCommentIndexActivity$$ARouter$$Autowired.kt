/*
 * Copies the launch extras into LHBookCommentIndexActivity's fields, using each field's current
 * value as the default, so a missing key leaves that field unchanged. The int and boolean extras
 * are read straight from the intent.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LHBookCommentIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as LHBookCommentIndexActivity
        substitute.mId = substitute.intent.getIntExtra("mId", substitute.mId)
        // String fields are read only when the extras bundle exists; with no bundle they keep
        // their values. Bundle.getString with a default also returns that default when the key is
        // missing or maps to null.
        substitute.mCoverUrl = if (null == substitute.intent.extras) substitute.mCoverUrl else substitute.intent.extras!!.getString("mCoverUrl", substitute.mCoverUrl)
        substitute.mTitle = if (null == substitute.intent.extras) substitute.mTitle else substitute.intent.extras!!.getString("mTitle", substitute.mTitle)
        substitute.mType = if (null == substitute.intent.extras) substitute.mType else substitute.intent.extras!!.getString("mType", substitute.mType)
        substitute.mUpdate = if (null == substitute.intent.extras) substitute.mUpdate else substitute.intent.extras!!.getString("mUpdate", substitute.mUpdate)
        substitute.mIsListen = substitute.intent.getBooleanExtra("mIsListen", substitute.mIsListen)
    }
}

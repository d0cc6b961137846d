/*
 * Shows a segment comment list for one request: the request bean arrives through ARouter
 * injection, and initLayout builds the list fragment through the router with that bean, then adds
 * it into the fragment_fl container.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCommentReplyLayoutBinding

@Route(path = "/novel/activity/comment_reply")
class CommentReplyActivity : BaseBindingActivity<NovelActivityCommentReplyLayoutBinding>() {
    @JvmField
    @Autowired
    var mCommentRequestBean = CommentRequestBean()
    override fun initLayout() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // If the field holds null when layout starts, the activity finishes and returns before any
        // fragment is built.
        if (mCommentRequestBean == null) {
            finish()
            return
        }
        ARouter.getInstance()
            .build("/novel/fragment/fragment_segment_comment_list")
            .withObject("mCommentRequestBean", mCommentRequestBean)
            .navigation()
            .let { it as Fragment }
            .run {
                // commitNow adds the fragment synchronously, so it is attached before initLayout
                // returns.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_fl, this)
                    .commitNow()
            }
    }
}

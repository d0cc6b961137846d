/*
 * Hosts the segment comment list fragment for one role. It takes mRoleId, resolves the fragment
 * through an ARouter path and passes it a CommentRequestBean. The bean sorts by last reply time,
 * hides the header and shows the bottom bar, reply counts and comment checks. The fragment is then
 * added to container.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityRoleCommentListBinding

class RoleCommentListActivity : BaseBindingActivity<NovelActivityRoleCommentListBinding>() {
    /**
     * Must be a non-private JvmField so ARouter can fill it. It stays 0 when nothing is injected.
     */
    @Autowired
    @JvmField
    var mRoleId = 0

    override fun initLayout() {
        with(binding) {
            // The `as Fragment` cast throws if navigation() returns anything other than a
            // Fragment, including null.
            supportFragmentManager.beginTransaction()
                .add(
                    container.id,
                    ARouter.getInstance()
                        .build("/novel/fragment/fragment_segment_comment_list")
                        .withObject(
                            "mCommentRequestBean",
                            CommentRequestBean(
                                roleId = mRoleId,
                                sortField = "last_reply_time",
                                commentCheckTitleName = "评论",
                                commentCheckSortLeftName = "最新评论",
                                isShowHeader = false,
                                isShowBottom = true,
                                isShowReplyNumber = true,
                                isShowCommentChecked = true,
                                commentType = "type_role_list_comment"
                            )
                        )
                        .navigation() as Fragment
                )
                .commit()
        }
    }
}

package com.dalrevex.moduleforum.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView
import utils.hasText

class ForumCommentListAdapter :
    LoadMoreAdapter<CommentItemBean>(R.layout.forum_item_comment_list) {
    var editCallback: ((String, List<String>, Int, Int) -> Unit)? = null
    var deleteCallback: ((Int, Int) -> Unit)? = null
    var showAvatar = true
    var commentType = "TYPE_COLUMN_COMMENT"
    var allowDelete = true
    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as? ForumCommentItemView)?.run {
            setObjInfo("thread_post", item.content, item.id2)
            setUserInfo(
                item.resolveUserNickname(),
                item.resolveUserId(),
                item.resolveUserHead(),
                item.resolveAvatarFrameImage()
            )
            // Reply flag is 1 only when a target nickname exists and replyPid2 differs from
            // replyRid2; otherwise 0.
            bindContent(
                item.htmlContent2,
                if (item.resolveTouserNickname().hasText() && item.replyPid2 != item.replyRid2) 1 else 0,
                item.resolveTouserNickname(),
                item.resolveToUid(),
                item.isDelete == 1
            )
            setFooterVisible(showAvatar)
            setBadges(item.isBestFlagged, item.isTopFlagged)
            setTime(item.updatedAt)
            setReplyNumber(item.replyCount2, allowDelete)
            setLikeInfo(item.id2, item.likeNum, item.isLikeFlagged)
            setLevel(item.resolveUserId(), item.user?.userFinanceLevel ?: 0)
            setImageData(item.images2?.map { image ->
                image.filePath
            } ?: emptyList())
            // Opens the full reply list for this comment within its thread.
            setCommentList(item.childReply, item.replyCount2, commentType, {
                ARouter.getInstance()
                    .build("/forum/activity/forum_comment_list")
                    .withInt("mThreadId", item.threadId2)
                    .withInt("mCommentId", item.id2)
                    .navigation()
            })
            setEditClickListener {
                // Passes the raw layoutPosition, which still counts header rows, unlike the delete
                // callback.
                editCallback?.invoke(
                    item.htmlContent2,
                    item.images2?.map { image ->
                        image.filePath
                    } ?: emptyList(),
                    item.id2,
                    holder.layoutPosition
                )
            }
            setDeleteClickListener {
                // Subtracts header rows so the index points into the data list. Position is read
                // at click time, not bind time.
                deleteCallback?.invoke(
                    item.id2,
                    holder.layoutPosition - headerLayoutCount
                )
            }
        }
    }
}

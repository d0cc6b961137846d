/*
 * Binds each CommentItemBean onto a ForumCommentItemView row and passes the row's edit and delete
 * clicks to callbacks set by the host. showAvatar, commentType and allowDelete are read on every
 * bind, so changing them affects only rows bound afterwards. A row whose root view is not a
 * ForumCommentItemView is left unbound.
 */
package com.dalrevex.moduleforum.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView
import app.maybe.hasText

class ForumCommentListAdapter :
    LoadMoreAdapter<CommentItemBean>(R.layout.forum_item_comment_list) {
    /**
     * Receives the html content, image file paths, comment id and the raw layoutPosition, which
     * still counts header rows. Nothing happens while it is unset.
     */
    var editCallback: ((String, List<String>, Int, Int) -> Unit)? = null
    /**
     * Receives the comment id and its data index, which is layoutPosition minus headerLayoutCount.
     * For example, position 3 with one header gives 2.
     */
    var deleteCallback: ((Int, Int) -> Unit)? = null
    var showAvatar = true
    var commentType = "TYPE_COLUMN_COMMENT"
    var allowDelete = true
    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as? ForumCommentItemView)?.run {
            setObjInfo("thread_post", item.commentContent, item.id)
            setUserInfo(
                item.userNickname,
                item.userId,
                item.userHead,
                item.userAvatarFrame
            )
            // Reply flag is 1 only when a target nickname exists and replyPid differs from
            // replyRid; otherwise 0.
            bindContent(
                item.html_content,
                if (item.touserNickname.hasText() && item.replyPid != item.replyRid) 1 else 0,
                item.touserNickname,
                item.toUid,
                item.is_delete == 1
            )
            setFooterVisible(showAvatar)
            setBadges(item.isBest, item.isTop)
            setTime(item.updated_at)
            setReplyNumber(item.replyCount, allowDelete)
            setLikeInfo(item.id, item.likeNum, item.isLike)
            setLevel(item.userId, item.user?.userFinanceLevel ?: 0)
            // A comment without images passes an empty list instead of null.
            setImageData(item.images?.map { image ->
                image.file_path
            } ?: emptyList())
            // The lambda opens the full reply list for this comment inside its thread.
            setCommentList(item.childReply, item.replyCount, commentType, {
                ARouter.getInstance()
                    .build("/forum/activity/forum_comment_list")
                    .withInt("mThreadId", item.thread_id)
                    .withInt("mCommentId", item.id)
                    .navigation()
            })
            editClickListener = {
                editCallback?.invoke(
                    item.html_content,
                    item.images?.map { image ->
                        image.file_path
                    } ?: emptyList(),
                    item.id,
                    holder.layoutPosition
                )
            }
            deleteClickListener = {
                deleteCallback?.invoke(
                    item.id,
                    holder.layoutPosition - headerLayoutCount
                )
            }
        }
    }
}

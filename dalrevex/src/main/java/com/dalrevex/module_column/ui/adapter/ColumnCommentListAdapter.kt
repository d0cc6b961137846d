/*
 * Binds comment rows into ColumnCommentListAdapter's ColumnCommentItemView cells: author, content,
 * time, counts, images, level and child replies. The three flags set by the owner are applied on
 * every bind. Edit and delete clicks are handed back through the two callbacks, and the
 * more-replies action routes to the comment list screen.
 */
package com.dalrevex.module_column.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter

class ColumnCommentListAdapter : LoadMoreAdapter<CommentItemBean>(R.layout.column_item_comment_list) {
    /**
     * While a callback is null, its click does nothing. Positions are read when the click happens,
     * not when the row is bound.
     */
    var editCallback: ((content: String, image: List<String>, id: Int, position: Int) -> Unit)? =
        null
    var deleteCallback: ((id: Int, position: Int) -> Unit)? = null

    var showActions: Boolean = true
    /**
     * Passed unchanged to setReplyList; showActions goes to setIconVisible and showLabel to
     * setReplyNumber.
     */
    var type: String = "type_column_comment"

    var showLabel = true

    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as? ColumnCommentItemView)?.apply {
            setObjectInfo("column_article_post", item.commentContent, item.id)
            setUserInfo(
                item.userNickname,
                item.userId,
                item.userHead,
                item.userAvatarFrame
            )
            setCommentContent(
                item.commentContent,
                if (item.replyPid != item.replyRid && item.replyRid != 0) 1 else 0,
                item.touserNickname,
                item.toUid,
                item.is_delete == 1
            )
            setIconVisible(showActions)
            setEssentialAndSticky(item.isBest, item.isTop)
            // Multiplying by 1000L makes the product a Long, so a value such as 1,700,000,000 is
            // scaled without Int overflow.
            setTime(item.create_time * 1000L)
            setReplyNumber(item.replyCount, showLabel)
            setUserBadge(item.id, item.likeNum, item.isLike)

            setImageData(item.imgList)

            setLevel(item.userId, item.user?.userFinanceLevel ?: 0)

            setReplyList(item.childReply, item.replyCount, type) {
                ARouter.getInstance().build("/column/activity/column_comment_list")
                    .withInt("mArticleId", item.article_id)
                    .withInt("mCommentId", item.id)
                    .navigation()
            }

            setEditClickListener {
                // Passes the raw layoutPosition, header rows included, unlike the delete callback
                // below.
                editCallback?.invoke(
                    item.commentContent,
                    item.imgList,
                    item.id,
                    holder.layoutPosition
                )
            }
            setDeleteClickListener {
                // Subtracts headerLayoutCount. With one header, the row at layout position 3
                // reports 2 here but 3 to the edit callback.
                deleteCallback?.invoke(item.id, holder.layoutPosition - headerLayoutCount)
            }
        }
    }
}

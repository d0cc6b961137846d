package com.dalrevex.module_column.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter

class ColumnCommentListAdapter : LoadMoreAdapter<CommentItemBean>(R.layout.column_item_comment_list) {
    var editCallback: ((content: String, image: List<String>, id: Int, position: Int) -> Unit)? =
        null
    var deleteCallback: ((id: Int, position: Int) -> Unit)? = null

    var showActions: Boolean = true
    var type: String = "type_column_comment"

    var showLabel = true

    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as? ColumnCommentItemView)?.apply {
            setObjectInfo("column_article_post", item.commentContent, item.id2)
            setUserInfo(
                item.resolveUserNickname(),
                item.resolveUserId(),
                item.resolveUserHead(),
                item.resolveAvatarFrameImage()
            )
            setCommentContent(
                item.commentContent,
                if (item.replyPid2 != item.replyRid2 && item.replyRid2 != 0) 1 else 0,
                item.resolveTouserNickname(),
                item.resolveToUid(),
                item.isDelete == 1
            )
            setIconVisible(showActions)
            setEssentialAndSticky(item.isBestFlagged(), item.isTopFlagged())
            // Seconds are converted to milliseconds for display.
            setTime(item.createTime * 1000L)
            setReplyNumber(item.replyCount2, showLabel)
            setUserBadge(item.id2, item.likeNum, item.isLikeFlagged())

            setImageData(item.imgList)

            // With no user, the level falls back to 0.
            setLevel(item.resolveUserId(), item.user?.userFinanceLevel ?: 0)

            // The callback opens the full reply list for this comment, keyed by article id and
            // comment id.
            setReplyList(item.childReply, item.replyCount2, type) {
                ARouter.getInstance().build("/column/activity/column_comment_list")
                    .withInt("mArticleId", item.articleId)
                    .withInt("mCommentId", item.id2)
                    .navigation()
            }

            // The position is read when the click happens, so it follows later inserts and
            // removals.
            setEditClickListener {
                editCallback?.invoke(
                    item.commentContent,
                    item.imgList,
                    item.id2,
                    holder.layoutPosition
                )
            }
            setDeleteClickListener {
                // Subtracting headerLayoutCount turns the layout position into an index into the
                // data list.
                deleteCallback?.invoke(item.id2, holder.layoutPosition - headerLayoutCount)
            }
        }
    }
}

/*
 * Feeds comments and replies on a notice into NoticeNewsCommentItemView rows; an item with a
 * replyType is a reply, and one without is a comment. The owner sets replyCallback and
 * deleteCallback, and the row's edit and delete listeners forward to them. showDivider and
 * showLikeCount switch the more button and the count display for every row.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.NoticeNewsCommentBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView

class NoticeNewsCommentListAdapter : LoadMoreAdapter<NoticeNewsCommentBean>(R.layout.my_notice_news_item_comment_list) {
    /**
     * Receives the item's content, an always-empty image list, its id and the row's raw layout
     * position.
     */
    var replyCallback: ((content: String, imgs: List<String>?, replyId: Int, position: Int) -> Unit)? = null
    var deleteCallback: ((replyId: Int, position: Int) -> Unit)? = null
    var showDivider = true
    var showLikeCount = true

    /**
     * If the item view is not a NoticeNewsCommentItemView, the safe cast yields null and nothing
     * is bound.
     */
    override fun convert(holder: BaseViewHolder, item: NoticeNewsCommentBean) {
        (holder.itemView as? NoticeNewsCommentItemView)?.apply {
            // 有 replyType 时为回复，否则为评论
            val type = if (item.replyType != null) "notice_reply" else "notice_comment"
            setObjInfo(type, item.content, item.id)
            setUserInfo(item.userNickname, item.formUid, item.userHead, item.avatarFrameImage)
            // Missing replyType and toUid default to 0; isDelete == 1 marks the content as
            // deleted.
            setContent(item.content, item.replyType ?: 0, item.toUserNickname, item.toUid ?: 0, item.isDelete == 1)
            setMoreButtonVisible(showDivider)
            val timeStr = TimeUtils.millis2String(item.createTime * 1000L)

            setTime(timeStr)
            setReplyCount(item.count, showLikeCount)
            setLikeState(item.id, item.likeNum, item.isding == 1, typeIsReply = item.replyType != null)

            // The position is read when the click happens, not at bind time, so earlier inserts or
            // removals are accounted for.
            editClickListener = {
                replyCallback?.invoke(item.content, emptyList(), item.id, holder.layoutPosition)
            }

            // Subtracting headerLayoutCount gives the data index: with one header, a row at layout
            // position 3 reports 2, unlike the edit callback.
            deleteClickListener = {
                deleteCallback?.invoke(item.id, holder.layoutPosition - headerLayoutCount)
            }
        }
    }
}

/*
 * Binds notification rows in two modes held in mode. With mode 1, a row reads "点赞了我的评论", shows the
 * reply text (or the comment text when there is no reply) and hides the quoted block. Any other
 * mode reads "评论了我", shows replyContent and quotes the replied-to text after the target user's
 * nickname. The sender's avatar, name and level appear only when formuser is present.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.NoticeMessageItemBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import app.maybe.DpUtils

class NoticeMessageListAdapter : LoadMoreAdapter<NoticeMessageItemBean>(R.layout.common_item_my_message_list) {
    /**
     * Read on every bind; after changing it, the rows must be rebound to switch their text and
     * layout.
     */
    var mode = 0

    override fun convert(holder: BaseViewHolder, item: NoticeMessageItemBean) {
        // With no formuser, the avatar, name and level views are hidden.
        holder.setGone(R.id.avatar_ifv, item.formuser == null)
        holder.setGone(R.id.name_tv, item.formuser == null)
        holder.setGone(R.id.level_nlv, item.formuser == null)
        item.formuser?.let { userInfo ->
            holder.getView<CustomAvatarView>(R.id.avatar_ifv).apply {
                val size = DpUtils.dpToPx(19f).toFloat()
                setUserInfo(userInfo.userId, userInfo.userHead, size)
            }

            holder.setText(R.id.name_tv, userInfo.userNickname)

            holder.getView<CustomLevelView>(R.id.level_nlv).apply {
                setLevel(userInfo.userFinanceLevel, userInfo.userFinanceLevelName)
            }
        }

        if (mode == 1) {
            // The reply text wins when present; otherwise the original comment text is used.
            val finalContent = item.reply?.content ?: item.comment.content
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(finalContent)
        } else {
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.replyContent)
        }

        // In mode 1 the main content already holds this same text, so the quote would only repeat
        // it.
        holder.setGone(R.id.reply_ll, mode == 1)
        val replyFinalContent = item.reply?.content ?: item.comment.content
        // The quote is prefixed with "nickname: " and carries the target userId; touser is
        // dereferenced without a null check.
        holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(replyFinalContent, item.touser.userNickname + ": ", item.touser.userId)

        // A row without a notice gets an empty title, so a recycled row does not show another
        // item's article name.
        item.notice?.let { content ->
            holder.setText(R.id.work_name_tv, "《${content.articleName}》")
        } ?: holder.setText(R.id.work_name_tv, "")

        holder.setText(R.id.reply_number_tv, "回复")
        // createTime is in seconds, so it is scaled to milliseconds before formatting.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L))
        holder.setText(R.id.type_tv, if (mode == 1) "点赞了我的评论" else "评论了我")
    }
}

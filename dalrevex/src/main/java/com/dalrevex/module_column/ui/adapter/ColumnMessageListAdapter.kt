/*
 * Binds a message row in ColumnMessageListAdapter whose layout and filled views depend on
 * messageType. The sender's avatar, name and level come from replyUser. The type decides whether
 * content and image are set and whether the reply block is shown. It also decides whether title
 * and reply count come from articleData or filterOption, and which label appears.
 */
package com.dalrevex.module_column.ui.adapter

import app.column2.ColumnMessageItemBean
import app.maybe.DpUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter

class ColumnMessageListAdapter :
    LoadMoreAdapter<ColumnMessageItemBean>(com.dalrevex.modulecommon.R.layout.common_item_my_message_list) {
    /**
     * 1 labels the row "点赞了我的评论", 2 labels it "提到了我", and any other value labels it "评论了我". The
     * same value drives the branches below.
     */
    var messageType = 0
    override fun convert(holder: BaseViewHolder, item: ColumnMessageItemBean) {
        // If replyUser is null, the avatar, name and level views are not touched.
        item.replyUser?.apply {
            holder.getView<CustomAvatarView>(com.dalrevex.modulecommon.R.id.avatar_ifv)
                .setUserInfo(userId, userHead, DpUtils.dpToPx(19f))
            holder.setText(com.dalrevex.modulecommon.R.id.name_tv, userNickname)
            holder.getView<CustomLevelView>(com.dalrevex.modulecommon.R.id.level_nlv)
                .setLevel(userFinanceLevel, userFinanceLevelName)
        }

        // Type 1 skips the content and image views entirely.
        if (messageType != 1) {
            holder.getView<FormatContentView>(com.dalrevex.modulecommon.R.id.content_fcv).setFormatContent(
                item.content
            )
            holder.getView<GrideImageView>(com.dalrevex.modulecommon.R.id.image_giv)
                .setImageData(mutableListOf(item.image))
        }

        // setGone with true hides the reply block, so it disappears only for type 2.
        holder.setGone(com.dalrevex.modulecommon.R.id.reply_ll, messageType == 2)

        if (messageType != 2) {
            // The quoted reply is prefixed with its author's nickname and ": ", for example "name:
            // text", and linked to that author's userId.
            holder.getView<FormatContentView>(com.dalrevex.modulecommon.R.id.reply_fcv).setFormatContent(
                item.replyPost.replyContent,
                prefix = item.replyPost.user.userNickname + ": ",
                userId = item.replyPost.user.userId
            )
            item.articleData?.apply {
                // Wraps the title in 《》 marks; a null articleData leaves the title view unset.
                holder.setText(com.dalrevex.modulecommon.R.id.work_name_tv, "《${title}》")
            }
            holder.setText(
                com.dalrevex.modulecommon.R.id.reply_number_tv,
                item.replyCount.toString()
            )
        } else {
            // Type 2 takes both title and reply count from filterOption instead of articleData and
            // item.replyCount. If filterOption is null, neither is set.
            item.filterOption?.apply {
                holder.setText(com.dalrevex.modulecommon.R.id.work_name_tv, "《${title}》")
                holder.setText(com.dalrevex.modulecommon.R.id.reply_number_tv, replyNumber.toString())
            }
        }
        holder.setText(com.dalrevex.modulecommon.R.id.time_tv, item.updatedAt)
        holder.setText(
            com.dalrevex.modulecommon.R.id.type_tv,
            if (messageType == 1) "点赞了我的评论" else if (messageType == 2) "提到了我" else "评论了我"
        )

    }
}

/*
 * Fills one shared message-list row for each forum notification item, choosing by `messageType`
 * which fields feed the reply block, main content, count, images, work name and type label.
 * `convert` runs for every row as it is bound. `messageType` is a single adapter-wide value read
 * on each bind, so a change only reaches rows bound after it. The sender block comes from
 * `fromUser` whatever the type.
 */
package com.dalrevex.moduleforum.ui.adapter

import app.maybe.DpUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import app.forum.ForumMessageItemBean

class ForumMessageListAdapter : LoadMoreAdapter<ForumMessageItemBean>(R.layout.common_item_my_message_list) {

    // 1: likes, 2: mentions, any other value: comments
    var messageType: Int = 0

    override fun convert(holder: BaseViewHolder, item: ForumMessageItemBean) {
        // The avatar, name and level are set only when `fromUser` is present; otherwise a recycled
        // holder may still show values from an earlier item.
        item.fromUser?.let {
            holder.getView<CustomAvatarView>(R.id.avatar_ifv).setUserInfo(
                it.userId, it.userHead, DpUtils.dpToPx(19.0f)
            )
            holder.setText(R.id.name_tv, it.userNickname)
            holder.getView<CustomLevelView>(R.id.level_nlv).setLevel(
                it.userFinanceLevel,
                it.userFinanceLevelName
            )
        }

        // The reply block is visible only for type 0. Every other value, including types outside 1
        // and 2, hides it.
        holder.setGone(R.id.reply_ll, messageType != 0)
        if (messageType == 0) {
            // The quoted reply is shown as the reply user's nickname followed by ": ", then the
            // reply summary. The user id falls back to 0 when `replyuser` is missing.
            holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(
                item.reply?.summary ?: "",
                "${item.replyuser?.userNickname}: ",
                item.replyuser?.userId ?: 0
            )
        }

        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
            when (messageType) {
                // For likes, the thread title is used first, then the post content, then an empty
                // string. A like on a comment has no thread, so it shows the comment text.
                1 -> "${item.post?.thread?.title ?: item.post?.content ?: ""}"
                else -> "${item.filterContent ?: ""}"
            }
        )

        holder.setText(
            R.id.reply_number_tv, when (messageType) {
                0 -> "${item.replyCount}"
                // For likes, the thread's post count is preferred over the post's own reply count.
                1 -> "${item.post?.thread?.postCount ?: item.post?.replyCount}"
                else -> "${item.filterOption?.replyNumberValue}"
            }
        )

        holder.getView<GrideImageView>(R.id.image_giv).setImageData(
            when (messageType) {
                // Types 0 and 1 map image records to their file paths, and an absent list becomes
                // empty. Other types always pass a one-element list: for example, `imgValue`
                // "a.png" gives ["a.png"], while a "thread_at" target gives [""].
                0 -> item.images?.map { it.file_path }?.toMutableList() ?: arrayListOf()
                1 -> item.post?.images?.map { it.file_path }?.toMutableList() ?: arrayListOf()
                else -> mutableListOf(
                    if (item.targetType == "thread_at") "" else item.filterOption?.imgValue ?: ""
                )
            }
        )

        // The work name is hidden for likes. For other types it is visible but has text only for
        // type 2 targets that are not "thread_at". For example, `titleValue` X shows as 《X》.
        holder.setGone(R.id.work_name_tv, messageType == 1)
        holder.setText(
            R.id.work_name_tv, when {
                item.targetType == "thread_at" -> ""
                messageType == 2 -> "《${item.filterOption?.titleValue}》"
                else -> ""
            }
        )

        holder.setText(R.id.time_tv, item.updatedAt)
        holder.setText(
            R.id.type_tv, when (messageType) {
                2 -> "提到了我"
                // Likes pick the post label when the post has a thread, and the comment label when
                // it does not.
                1 -> if (item.post?.thread != null) "点赞了我的帖子" else "点赞了我的评论"
                else -> "评论了我"
            }
        )
    }
}

/*
 * Binds each ForumItemBean to a forum list row: author, time, essence marker, formatted content,
 * image grid, title, category, counts and level badge. Column articles show an icon drawn over a
 * text prefix in front of their title. Users 1 and 2 get neither the online label nor the level
 * badge.
 */
package com.dalrevex.moduleforum.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.EmojiCodeSpan
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.moduleforum.R
import app.forum.ForumItemBean

class ForumListAdapter : LoadMoreAdapter<ForumItemBean>(R.layout.forum_item_forumlist_layout) {
    override fun convert(holder: BaseViewHolder, item: ForumItemBean) {
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
            .bind(item.user.userHead, item.user.avatarFrameImage, item.user.userId)
        holder.setText(R.id.username_tv, item.user.userNickname)
        holder.setText(R.id.time_tv, item.createdAt)
        // The essence marker is hidden only when isEssence is 0; any other value shows it.
        holder.setGone(R.id.jing_iv, item.isEssence == 0)
        holder.getView<FormatContentView>(R.id.content_tv)
            .setFormatContent(item.post.content)
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.images.map { it.filePath }.toMutableList())
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        // A non-zero columnArticleId marks a column article, whose title starts with the literal
        // "[column]" text that the span then draws as an icon.
        titleTv.text = if (item.columnArticleId != 0) {
            val prefixText = "[column]  ${item.title}"
            val data = SpannableString(prefixText)
            val drawable= ContextCompat.getDrawable(context, R.mipmap.icon_prefix_column)
            val span=drawable?.run {
                // Sets the drawable to its minimum size, because a drawable with no bounds is
                // drawn at zero size.
                setBounds(0,0,minimumWidth,minimumHeight)
                EmojiCodeSpan(this, "[column]")
            }
            // The range 0 to 8 covers exactly the eight characters of "[column]", so changing the
            // prefix requires changing this end index. span is null when the drawable cannot be
            // loaded.
            data.setSpan(span, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            data
        } else {
            item.title
        }
        holder.setText(R.id.category_tv, item.category?.nameValue ?: "")
        // A row without a category hides the whole category container, not just its text.
        holder.setGone(R.id.category_ll, item.category == null)
        holder.setText(R.id.reply_number_tv, item.postCount.toString())
        holder.getView<TextView>(R.id.like_number_tv).run {
            isSelected = item.isLike
            text = item.likeCount.toString()
        }
        holder.setGone(R.id.online_tv, !(item.userId == 2 || item.userId == 1))
        holder.getView<ImageView>(R.id.level_iv).run {
            // The badge shows only at level 3 or above. Levels 4 and 5 have their own icons, and
            // every other level falls through to level_icon_3; for example, level 6 shows icon 3.
            isVisible =
                !(item.userId == 2 || item.userId == 1) && item.user.userFinanceLevel >= 3
            setImageResource(
                when (item.user.userFinanceLevel) {
                    4 -> com.dalrevex.modulecommon.R.mipmap.level_icon_4
                    5 -> com.dalrevex.modulecommon.R.mipmap.level_icon_5
                    else -> com.dalrevex.modulecommon.R.mipmap.level_icon_3
                }
            )
        }
    }
}

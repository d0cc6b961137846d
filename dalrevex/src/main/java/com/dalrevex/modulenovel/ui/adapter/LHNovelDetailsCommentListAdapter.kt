/*
 * Binds one comment row of a novel's detail page: avatar with frame, nickname, reply and like
 * counts, timestamp, formatted content, fan level and badge icons. Rows for user ids 1 and 2 are
 * handled apart from others: they lose the level view and show the online label instead.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

class LHNovelDetailsCommentListAdapter :
    LoadMoreAdapter<NovelCommentItemBean>(R.layout.novel_item_comment_list_details_layout_lh) {
    override fun convert(holder: BaseViewHolder, item: NovelCommentItemBean) {
        // mutate gives this row's background its own drawable state, so the tint does not spread
        // to other views sharing the same drawable.
        holder.itemView.background.mutate()
            .setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
            .bind(
                item.userHead,
                item.avatarFrame,
                item.user_id
            )
        holder.setText(R.id.nickname_tv, item.userNickname)
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
        // create_time is multiplied by 1000 to turn seconds into the milliseconds that
        // millis2String expects.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.create_time * 1000))
        holder.getView<FormatContentView>(R.id.content_tv)
            .setFormatContent(
                item.commentContent
            )
        holder.getView<TextView>(R.id.like_number_tv).run {
            text = item.likeNum.toString()
            // The like count shows the selected state only when isding equals 1.
            isSelected = item.isding == 1
        }
        holder.getView<CustomLevelView>(R.id.level_nlv).run {
            setLevel(item.fansLevel, item.fansLevelName)
            visibility = if (item.isAuthor || item.user_id == 2 || item.user_id == 1)
                View.GONE
            else
                View.VISIBLE
        }
        holder.setGone(R.id.author_iv, !item.isAuthor)
        holder.setGone(R.id.top_iv, !item.isTop)
        holder.setGone(R.id.best_iv, !item.isBest)
        holder.setGone(R.id.online_tv, !(item.user_id == 2 || item.user_id == 1))
    }
}

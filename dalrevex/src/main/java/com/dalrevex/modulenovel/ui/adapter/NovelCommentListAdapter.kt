/*
 * Binds comment items into comment rows: avatar with frame, nickname, reply count, formatted
 * content, images, like state and badges. user_id values 1 and 2 are handled together: they get
 * the online tag and never the level badge. Badge views are set both ways on each bind because
 * rows are recycled.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

class NovelCommentListAdapter: LoadMoreAdapter<NovelCommentItemBean>(R.layout.novel_item_comment_list_layout) {

    override fun convert(holder: BaseViewHolder, item: NovelCommentItemBean) {
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view).bind(
            item.userHead,
            item.avatarFrame,
            item.user_id
        )
        holder.setText(R.id.nickname_tv, item.userNickname)
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
        // create_time is in seconds; multiplying by 1000 gives the millis that millis2String
        // takes, so 1000 becomes 1000000.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.create_time * 1000))

        holder.getView<FormatContentView>(R.id.content_tv).setFormatContent(
            item.commentContent
        )

        // toMutableList passes a new list built from item.img rather than the item's own
        // collection.
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.img.toMutableList())


        val tv_like = holder.getView<TextView>(R.id.like_number_tv)
        tv_like.text = item.likeNum.toString()
        // The like count is shown as selected only when isding equals 1; any other value leaves it
        // unselected.
        tv_like.isSelected = item.isding == 1

        val level = holder.getView<CustomLevelView>(R.id.level_nlv)
        level.setLevel(
            item.fansLevel,
            item.fansLevelName
        )
        // The level badge shows only for non-author users whose id is neither 1 nor 2. The author
        // badge and the online tag below cover those other cases.
        level.visibility = if(!item.isAuthor && item.user_id != 2 && item.user_id != 1) View.VISIBLE else View.GONE

        //作者
        holder.setGone(R.id.author_iv, !item.isAuthor)
        //置顶
        holder.setGone(R.id.top_iv, !item.isTop)
        //神贴
        holder.setGone(R.id.best_iv, !item.isBest)
        //客服、系统
        holder.setGone(R.id.online_tv, item.user_id != 2 && item.user_id != 1)
    }
}

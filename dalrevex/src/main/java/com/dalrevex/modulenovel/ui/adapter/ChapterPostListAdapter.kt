/*
 * Binds ChapterPost rows: the post content, an optional quoted reply, a chapter or episode name,
 * an audio player, an image grid, the creation time, and like and reply counts. Playback state
 * lives on item.isPlay. Each bind starts or stops the player from that flag, and the stop listener
 * clears it, so state survives view recycling.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.novel.bean.ChapterPost
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView
import app.maybe.hasText

class ChapterPostListAdapter :
    LoadMoreAdapter<ChapterPost>(R.layout.novel_item_novel_post_list) {


    override fun convert(holder: BaseViewHolder, item: ChapterPost) {
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
            item.content
        )
        // The reply view is shown only when item.reply is non-null, and its content is prefixed
        // with "nickname: ".
        holder.getView<FormatContentView>(R.id.reply_fcv).apply {
            item.reply?.let {
                isVisible = true
                setFormatContent(
                    it.content,
                    "${it.userNickname}: ",
                    it.userId
                )
            } ?: run {
                isGone = true
            }
        }
        holder.getView<TextView>(R.id.chapter_name_tv).apply {
            // Hidden only when both are null; when both are present, the episode title wins
            // because it is assigned last.
            isGone = item.chapter == null && item.episode == null
            item.chapter?.let {
                text = it.chapter_name
            }
            item.episode?.let {
                text = it.title
            }
        }


        // The audio URL is ImageUrls.BASE_URL followed by the stored audio path.
        holder.getView<AudioPlayItemView>(R.id.audio_apiv).apply {
            isGone = !item.audio.hasText()
            setAudio("${ImageUrls.BASE_URL}${item.audio}", item.audioTime)
            if (item.isPlay) {
                playAudio("${ImageUrls.BASE_URL}${item.audio}")
            } else {
                stopPlayback()
            }
            // Clears the flag so a later rebind stops the player instead of restarting it.
            playerStopListener = {
                item.isPlay = false
            }
        }

        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.img.toMutableList())
        // createTime is in seconds and is scaled to milliseconds.
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )
        holder.setText(R.id.like_number_tv, item.likeNum.toString())
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
    }
}

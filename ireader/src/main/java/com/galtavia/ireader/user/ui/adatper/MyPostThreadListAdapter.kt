/*
 * Binds each of a user's own post threads to a list row: title, either an audio chip or a
 * rich-text summary, time, like and comment counts, and an image grid that opens a full-screen
 * preview. Only one AudioPlayer exists at a time. curPlayPosition holds the adapter position of
 * the last tapped audio row, and each bean's isPlay flag decides which play icon the row draws.
 * Taps go through toggleTTs, which stops any other playing row before starting a new player.
 * Player callbacks reset the flag of the row at curPlayPosition on the UI thread.
 */
package com.galtavia.ireader.user.ui.adatper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import media.audio.player.AudioPlayer
import media.audio.player.PlayerListener

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.previewlibrary.GPreviewBuilder
import com.galtavia.ireader.R
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter
import com.galtavia.ireader.common.utils.RichTextHelper
import com.galtavia.ireader.user.server.entity.MyPostThreadListBean
import com.galtavia.libbase.AppConstants
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libbase.utils.TimeUtils
import com.galtavia.libservice.component.image.ImagePreview
import com.galtavia.libservice.component.image.PreviewFragment

import java.io.IOException

class MyPostThreadListAdapter(lis: MutableList<MyPostThreadListBean>) :
    BaseQuickAdapter<MyPostThreadListBean, BaseViewHolder>(R.layout.item_release_list, lis), PlayerListener {
    private val imageAdapter = NineGridImageAdapter()
    /**
     * Each grid cell is a third of the screen width less 36dp; on a 1080px screen at 3x density
     * that is (1080 - 108) / 3 = 324px.
     */
    private val singleImageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3

    private var player: AudioPlayer? = null
    /**
     * Holds an adapter position, which counts header views, so the callbacks subtract
     * headerLayoutCount before indexing data.
     */
    private var curPlayPosition: Int = 0
    // Adapter position of the item whose playback was stopped by starting another one; 0 means none
    private var stopPosition: Int = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: MyPostThreadListBean) {
        // Registering these ids sends taps on the title, chapter and option views to the adapter's
        // child click listener, not to the row click.
        helper.addOnClickListener(com.galtavia.R.id.title_tv)
        helper.addOnClickListener(R.id.chapter_tv)
        helper.addOnClickListener(R.id.iv_option)

        helper.setText(com.galtavia.R.id.title_tv, item.title)
        // The title view is shown only when the title is non-empty and is otherwise removed from
        // the layout.
        helper.setGone(com.galtavia.R.id.title_tv, !item.title.isNullOrEmpty())

        val audioFile = item.audio
        helper.setGone(R.id.tv_audio, audioFile != null)
        if (audioFile != null) {
            val tvAudio = helper.getView<TextView>(R.id.tv_audio)
            var play = if (item.isPlay) mContext.getDrawable(R.mipmap.audio_play_icon) else mContext.getDrawable(R.mipmap.audio_play_blue)
            // setCompoundDrawables draws nothing for a drawable without bounds, so the icon's
            // minimum size is applied first.
            play?.setBounds(0, 0, play.minimumWidth, play.minimumHeight)

            tvAudio.setCompoundDrawables(play, null, null, null)
            tvAudio.text = "${audioFile.fileSize} ''"
            // Rows are recycled, so the summary must be cleared here or an audio row would show
            // the text of the post bound before it.
            helper.setText(R.id.content_tv, "")

            // layoutPosition is read when the row is bound and includes any headers, matching the
            // positions used by refreshItem.
            tvAudio.setOnClickListener { toggleTTs(item, helper.layoutPosition) }
        } else {
            RichTextHelper.setRichText(item.summary, helper.getView(R.id.content_tv))
        }

        helper.setText(com.galtavia.R.id.time_tv, TimeUtils.formatSecond(item.create_time))
        helper.getView<TextView>(R.id.reply_tv).visibility = View.GONE
        helper.getView<TextView>(R.id.tv_thumb_num).text = item.like_count.toString()
        helper.setText(R.id.tv_comment_num, item.post_count.toString())
        helper.getView<TextView>(R.id.chapter_tv).visibility = View.GONE

        val nineGridImageView = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        if (!item.images.isNullOrEmpty()) {
            nineGridImageView.visibility = View.VISIBLE
            nineGridImageView.adapter = imageAdapter
            // Thumbnail screen rectangles are collected at tap time, just before the preview
            // opens, so they reflect the grid's current position.
            nineGridImageView.setItemImageClickListener { context, _, imgIndex, data ->
                updateImageBounds(data, nineGridImageView)

                GPreviewBuilder.from(context as Activity)
                    .setData(data)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java)
                    .setDrag(true)
                    .setCurrentIndex(imgIndex)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
            }

            nineGridImageView.setImagesData(toImagePreviews(item.images), 0)
            nineGridImageView.setSingleImgSize(singleImageSize)
        } else {
            nineGridImageView.visibility = View.GONE
        }
    }


    /**
     * If this row is playing, the player is released. Otherwise any other playing row is cleared
     * first, so at most one flag stays set.
     */
    private fun toggleTTs(tts: MyPostThreadListBean, position: Int) {
        curPlayPosition = position
        if (tts.isPlay) {
            releasePlayer()
            tts.isPlay = false
        } else {
            clearPlayingItem()
            tts.isPlay = true

            startPlayback(AppConstants.baseUrl + tts.audio?.filePath)
        }
        refreshItem(position)
    }


    /**
     * Matches child views to previews by index, so data needs at least as many entries as the grid
     * has children.
     */
    private fun updateImageBounds(data: List<ImagePreview>, nineGridImageView: NineGridImageView<ImagePreview>) {
        for (index in 0 until nineGridImageView.childCount) {
            val imageView = nineGridImageView.getChildAt(index) as ImageView
            val bounds = Rect()
            imageView.getGlobalVisibleRect(bounds)
            data[index].bounds = bounds
            data[index].thumbUrl = data[index].url
        }
    }

    private fun toImagePreviews(images: List<String>): List<ImagePreview> {
        val data = mutableListOf<ImagePreview>()
        for (i in images.indices) {
            data.add(ImagePreview(AppConstants.baseUrl + images[i]))
        }
        return data
    }

    /**
     * Converts the data index to an adapter position by adding headerLayoutCount and stops after
     * the first playing audio item.
     */
    private fun clearPlayingItem() {
        data.forEachIndexed { index, item ->
            if (item.audio != null && item.isPlay) {
                stopPosition = index + headerLayoutCount
                item.isPlay = false
                refreshItem(stopPosition)
                return
            }
        }
    }

    /**
     * Any previous player is released first so only one plays. The listener is attached before
     * start, and an IOException goes through onError, which shows a toast and clears the row.
     */
    private fun startPlayback(fillPath: String) {
        releasePlayer()
        player = AudioPlayer()
        player?.setDataSource(fillPath)
        player?.setListener(this)
        try {
            player?.start()

        } catch (e: IOException) {
            e.printStackTrace()
            onError(player)
        }
    }


    /**
     * Rows off screen are not notified; convert reads isPlay again when they are bound later. Any
     * exception from the check or the notify is swallowed.
     */
    private fun refreshItem(position: Int) {
        try {
            if (isPositionVisible(position)) {
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Any other layout manager counts as not visible, so no row refresh is sent. For an empty list
     * both bounds come back as -1.
     */
    fun isPositionVisible(position: Int): Boolean {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (position in firstItemPosition..lastItemPosition) {
                return true
            }
        }
        return false
    }


    /**
     * Public so the host can stop playback, for example when leaving the screen; calling it with
     * no player does nothing.
     */
    fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    override fun onStart(player: AudioPlayer?) {}
    override fun onStop(player: AudioPlayer?) {}

    override fun onComplete(player: AudioPlayer?) {
        (mContext as Activity).runOnUiThread {
            // The completed clip belongs to curPlayPosition.
            val pos = curPlayPosition
            // Guards only against positions past the end of data.
            if (data.size <= pos - headerLayoutCount) return@runOnUiThread
            data[pos - headerLayoutCount].isPlay = false
            refreshItem(pos)
        }
    }

    override fun onError(player: AudioPlayer?) {
        (mContext as Activity).runOnUiThread {
            ToastUtils.showShort("播放错误")
            if (data.size <= curPlayPosition - headerLayoutCount) return@runOnUiThread
            data[curPlayPosition - headerLayoutCount].isPlay = false
            refreshItem(curPlayPosition)
        }

        // The player is released on the calling thread right away; the flag reset and toast above
        // run later on the UI thread.
        releasePlayer()
    }
}

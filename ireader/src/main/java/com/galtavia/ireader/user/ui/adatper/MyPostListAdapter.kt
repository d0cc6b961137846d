/*
 * Binds a user's posts into list rows showing the title, time, text or a tappable voice clip,
 * comment and like counts, an optional image grid, and extra chapter or segment labels chosen by
 * setType. Audio rows share one AudioPlayer. togglePlay records the row's adapter position, clears
 * any other row marked as playing and starts a new player. The player's completion and error
 * callbacks clear that row's flag on the UI thread. Every row refresh goes through
 * notifyItemSafely, which only redraws rows inside the visible range.
 */
package com.galtavia.ireader.user.ui.adatper

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import media.audio.player.AudioPlayer
import media.audio.player.AudioPlayerListener

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.previewlibrary.GPreviewBuilder
import com.galtavia.ireader.R
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter
import com.galtavia.ireader.common.utils.RichTextHelper
import com.galtavia.ireader.user.server.entity.PostListBean
import com.galtavia.ireader.user.ui.fragment.PostListFragment
import com.galtavia.libbase.AppConstants
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libbase.utils.TimeUtils
import com.galtavia.libbase.utils.logger.LoggerManager
import com.galtavia.libservice.component.image.ImagePreview
import com.galtavia.libservice.component.image.PreviewFragment

import java.io.IOException

class MyPostListAdapter(item: ArrayList<PostListBean>)
    : BaseQuickAdapter<PostListBean, BaseViewHolder>(R.layout.item_post_list_layout, item), AudioPlayerListener {
    /**
     * Adapter position of the last tapped audio row, header rows included, so data is indexed with
     * headerLayoutCount subtracted.
     */
    private var mCurPlayPosition = 0
    private var mPrePlayPosition = 0
    private var player: AudioPlayer? = null
    /**
     * Read only in convert, so a change made through setType shows up in rows as they are bound
     * next.
     */
    private var mType = PostListFragment.typeNovelComment
    private val mAdapter = NineGridImageAdapter()
    /**
     * Width for a single grid image: screen width minus 36 dp, split into three. On a 1080 px
     * screen where 36 dp is 108 px, this gives (1080 - 108) / 3 = 324 px.
     */
    private val mWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3

    fun setType(type: Int) {
        this.mType = type
    }

    override fun convert(helper: BaseViewHolder, item: PostListBean) {
        helper.setText(com.galtavia.R.id.title_tv, "《${item.novel.novel_name}》")
        helper.setText(com.galtavia.R.id.time_tv, TimeUtils.formatMinute(item.create_time))

        val audioText = helper.getView<TextView>(R.id.tv_audio)
        // The audio label and the text body are exclusive: a post with audio shows only the clip,
        // and one without shows only the rich text.
        helper.setGone(R.id.tv_audio, !TextUtils.isEmpty(item.audio))
        helper.setGone(R.id.content_tv, TextUtils.isEmpty(item.audio))
        // The icon follows isPlay, so redrawing the row after the flag flips swaps the play icon.
        val drawable: Drawable? = if (item.isPlay) {
            mContext.getDrawable(R.mipmap.audio_play_icon)
        } else {
            mContext.getDrawable(R.mipmap.audio_play_blue)
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic size
        // is applied first.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        audioText.setCompoundDrawables(drawable, null, null, null)
        audioText.text = "${item.audio_time} ''"
        // layoutPosition is read at tap time, so it is the current position including headers.
        audioText.setOnClickListener { togglePlay(item, helper.layoutPosition) }


        RichTextHelper.setRichText(item.comment_content, helper.getView(R.id.content_tv))


        helper.setText(R.id.tv_comment_num, "${item.count}")
        val thumbTv = helper.getView<TextView>(R.id.tv_thumb_num)
        thumbTv.text = "${item.like_num}"
        thumbTv.isSelected = item.isding == 1 //点赞



        val imageView = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        if (item.img != null && item.img.isNotEmpty()) {
            imageView.visibility = View.VISIBLE
            imageView.setAdapter(mAdapter)
            // Thumbnail screen rects are captured just before the preview opens, so the preview
            // gets the current on-screen bounds.
            imageView.setItemImageClickListener { context, _, i, list ->
                updatePreviewBounds(list, imageView)
                GPreviewBuilder.from(context as Activity)
                        .setData(list)
                        .setSingleFling(true)
                        .setUserFragment(PreviewFragment::class.java)
                        .setDrag(true)
                        .setCurrentIndex(i)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start()
            }
            // Stored image paths are relative and are prefixed with the base URL.
            imageView.setImagesData(toImagePreviews(item.img), 0)
            imageView.setSingleImgSize(mWidth)
        } else {
            imageView.visibility = View.GONE
        }

        // Rows are recycled, so the labels are reset to hidden and left-aligned before each type
        // possibly shows them again.
        helper.setGone(R.id.reply_tv, false)
        helper.setGone(R.id.chapter_tv, false)
        helper.getView<TextView>(R.id.reply_tv).gravity = Gravity.LEFT
        // For chapter comments, reply_tv carries the right-aligned chapter name. For segment
        // comments, reply_tv carries the quoted segment and chapter_tv carries the chapter name.
        if (mType == PostListFragment.typeChapterComment) {
            helper.setGone(R.id.reply_tv, true)
            helper.setText(R.id.reply_tv, item.chapter.chapter_name)
            helper.getView<TextView>(R.id.reply_tv).gravity = Gravity.RIGHT
        } else if (mType == PostListFragment.typeSegmentComment) {
            helper.setGone(R.id.reply_tv, true)
            helper.setGone(R.id.chapter_tv, true)
            helper.setText(R.id.reply_tv, item.segment_content)
            helper.setText(R.id.chapter_tv, item.chapter.chapter_name)
        }
        // These child views report clicks through the adapter's item-child click listener instead
        // of handling them here.
        helper.addOnClickListener(R.id.iv_option)
        helper.addOnClickListener(R.id.reply_tv)
        helper.addOnClickListener(R.id.chapter_tv)
    }

    /**
     * Matches the i-th child view with the i-th preview entry and gives it that child's global
     * visible rect. The full URL also serves as the thumbnail URL.
     */
    private fun updatePreviewBounds(list: List<ImagePreview>, view: NineGridImageView<ImagePreview>) {
        val count = view.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val childAt = view.getChildAt(i)
                val rect = Rect()
                (childAt as ImageView).getGlobalVisibleRect(rect)
                list[i].bounds = rect
                list[i].thumbUrl = list[i].url
            }
        }
    }

    private fun toImagePreviews(resources: List<String>): List<ImagePreview> {
        val list: MutableList<ImagePreview> = ArrayList()
        for (i in resources.indices) {
            list.add(ImagePreview("${AppConstants.baseUrl}${resources[i]}"))
        }
        return list
    }

    /**
     * Clears the flag of the first audio row marked as playing, converts its index to an adapter
     * position by adding headerLayoutCount, and redraws it. The player itself is released later by
     * playAudio.
     */
    private fun stopPreviousPlay() {
        for (i in data.indices) {
            val bean = data[i]
            if (!TextUtils.isEmpty(bean.audio) && bean.isPlay) {
                mPrePlayPosition = i + headerLayoutCount
                bean.isPlay = false
                notifyItemSafely(mPrePlayPosition)
                break
            }
        }
    }

    override fun onPrepared(audioPlayer: AudioPlayer?) {

    }

    /**
     * Posted to the UI thread because the flag change and the redraw touch list views.
     */
    override fun onCompletion(audioPlayer: AudioPlayer?) {
        (mContext as Activity).runOnUiThread(Runnable {
            // The row that was started last is the one finishing.
            val position = mCurPlayPosition
            // Skips positions past the list end. For example, with one header and three items,
            // position 4 maps to index 3 and is ignored.
            if (data.size <= position - headerLayoutCount) {
                return@Runnable
            }
            val bean = data[position - headerLayoutCount]
            bean.isPlay = false
            notifyItemSafely(position)
        })
    }

    /**
     * The toast and the row reset run later on the UI thread, while releasePlayer runs immediately
     * on the calling thread.
     */
    override fun onError(audioPlayer: AudioPlayer?) {
        (mContext as Activity).runOnUiThread(Runnable {
            ToastUtils.showShort("播放错误")
            if (data.size <= mCurPlayPosition - headerLayoutCount) {
                return@Runnable
            }
            val bean = data[mCurPlayPosition - headerLayoutCount]
            bean.isPlay = false
            notifyItemSafely(mCurPlayPosition)
        })
        releasePlayer()
    }

    override fun onStopped(player: AudioPlayer?) {
    }

    /**
     * Tapping the playing row stops it. Tapping any other audio row clears the old row, marks this
     * one and starts its clip. Either way, this row is redrawn.
     */
    private fun togglePlay(bean: PostListBean, position: Int) {
        mCurPlayPosition = position
        if (bean.isPlay) {
            releasePlayer()
            bean.isPlay = false
        } else {
            stopPreviousPlay()
            bean.isPlay = true
            playAudio(AppConstants.baseUrl + bean.audio)
        }
        notifyItemSafely(position)
    }

    /**
     * Only a LinearLayoutManager can report visibility. With any other manager this returns false,
     * so no row is refreshed.
     */
    fun isPositionVisible(position: Int): Boolean {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
        if (layoutManager is LinearLayoutManager) {
            val manager: LinearLayoutManager = layoutManager
            val lastVisiblePosition: Int = manager.findLastVisibleItemPosition()
            val firstVisiblePosition: Int = manager.findFirstVisibleItemPosition()
            LoggerManager.d("isVisible:", "first:$firstVisiblePosition;last:$lastVisiblePosition;position:$position")
            if (firstVisiblePosition <= position && position <= lastVisiblePosition) {
                return true
            }
        }
        return false
    }

    /**
     * Stops, releases and drops the player. A second call does nothing, so callers may invoke it
     * freely.
     */
    fun releasePlayer() {
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    /**
     * Releasing first keeps at most one player alive. A prepare failure is routed to onError,
     * which resets the tapped row and releases this new player.
     */
    private fun playAudio(audioUrl: String) {
        releasePlayer()
        player = AudioPlayer()
        player!!.setDataSource(audioUrl)
        player!!.setListener(this)
        try {
            player!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            onError(player)
        }

    }

    /**
     * Off-screen rows are not notified; they pick up the current isPlay value when convert binds
     * them again. Any exception thrown while notifying is swallowed.
     */
    private fun notifyItemSafely(position: Int) {
        try {
            LoggerManager.d("NotifyItemChanged", "position:$position;HeaderLayout:$headerLayout")
            if (isPositionVisible(position)) {
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

}

/*
 * Binds each post (ReleaseListBean) to a row showing its title, text or voice clip, reply line,
 * chapter, image grid and category, and plays at most one voice clip at a time. Tapping a clip
 * calls togglePlay, which either stops the current clip or clears another row's playing flag and
 * starts a new AudioPlayer. The adapter is the player's own listener, so completion and error
 * callbacks reset the row at curPlayPosition. Stored positions are adapter positions that include
 * header rows, so the data index is position minus headerLayoutCount. Redraws go through
 * refreshItem, and rows that are off screen pick up their flag when convert binds them again.
 */
package com.galtavia.ireader.user.ui.adatper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import media.audio.player.AudioPlayerListener
import media.audio.player.AudioPlayer
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.previewlibrary.GPreviewBuilder
import com.galtavia.ireader.R
import com.galtavia.ireader.community.ui.adapter.NineGridImageAdapter
import com.galtavia.ireader.common.utils.RichTextHelper
import com.galtavia.ireader.user.server.entity.MyPostConstant
import com.galtavia.ireader.user.server.entity.ReleaseListBean
import com.galtavia.libbase.AppConstants
import com.galtavia.libbase.utils.ScreenUtils
import com.galtavia.libservice.component.image.ImagePreview
import com.galtavia.libservice.component.image.PreviewFragment
import java.io.IOException

class ReleaseListAdapter(lis: MutableList<ReleaseListBean>) :
    BaseQuickAdapter<ReleaseListBean, BaseViewHolder>(R.layout.item_release_list, lis), AudioPlayerListener {
    constructor() : this(mutableListOf())

    /**
     * Holds only the current player; startAudio releases the previous one before creating another.
     */
    private var player: AudioPlayer? = null
/**
 * Adapter position of the row toggled last, headers included, read by onCompletion and onError.
 */
private var curPlayPosition = 0
    private val imageAdapter = NineGridImageAdapter()
    /**
     * One third of the screen width after 36dp is taken off; with a 1080px screen where dpToPx(36)
     * is 108, that gives (1080-108)/3 = 324px.
     */
    private val singleImageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3


    /**
     * position is the holder's layoutPosition, so it counts header rows.
     */
    private fun togglePlay(item: ReleaseListBean, position: Int) {
        curPlayPosition = position
        if (item.isPlay) {
            releasePlayer()
            item.isPlay = false
        } else {
            // Runs before this item is marked, because clearPlayingState stops at the first marked
            // row and would otherwise find this one.
            clearPlayingState()
            item.isPlay = true
            // The URL is AppConstants.HTTP followed by the stored audio path.
            startAudio(AppConstants.HTTP + item.option.audio)
        }
        refreshItem(position)
    }

    /**
     * Copies each grid child's on-screen rectangle into the ImagePreview at the same index, so
     * list needs at least as many entries as the grid has children.
     */
    private fun setImageRects(
        list: List<ImagePreview>,
        view: NineGridImageView<ImagePreview>
    ) {
        val childs = view.childCount
        var i = 0
        // With no children nothing is set, since the loop body always reads child 0 first.
        if (childs > 0) {
            while (true) {
                val child = view.getChildAt(i)
                val rect = Rect()
                // Each grid child is assumed to be an ImageView.
                val imageView = child as ImageView
                imageView.getGlobalVisibleRect(rect)
                list[i].setBounds(rect)
                list[i].setUrl(list[i].url)
                if (++i >= childs) {
                    break
                }
            }
        }
    }

    /**
     * Turns stored paths into full URLs by prefixing AppConstants.HTTP; an empty list gives an
     * empty list.
     */
    private fun toImagePreviews(list: List<String>): List<ImagePreview> {

        val dates = mutableListOf<ImagePreview>()
        for (element in list) {
            val u = AppConstants.HTTP + element
            dates += (ImagePreview(u))
        }
        return dates
    }
    // Stops the first item that is still marked as playing audio
    private fun clearPlayingState() {
// Only rows with a non-empty audio path are checked; the player itself is left to startAudio.
data.forEachIndexed { index, data ->
    if (!data.option.audio.isNullOrEmpty() && data.isPlay) {
        // Converts the data index to an adapter position, e.g. index 2 with one header gives 3.
        stopPosition = index+headerLayoutCount
        data.isPlay = false
        refreshItem(stopPosition)
        // Non-local return out of clearPlayingState, so later rows are not examined.
        return
    }
}
    }
    private var stopPosition=0
    /**
     * An IOException from play is only printed.
     */
    private fun startAudio(audioUrl: String?) {
        releasePlayer()
        player = AudioPlayer()
        player?.setDataSource(audioUrl)
        player?.setListener(this)
        try {
            player?.play()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions from the visibility check or the notify call are caught and dropped.
     */
    private fun refreshItem(stopPosition: Int) {
        try {
            if (isPositionVisible(stopPosition))
                notifyItemChanged(stopPosition)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Uses an inclusive range of the first and last visible positions; any layout manager other
     * than LinearLayoutManager gives false, so no row is refreshed.
     */
    fun isPositionVisible(position: Int): Boolean {
        val manager = recyclerView.layoutManager
        if (manager is LinearLayoutManager) {
            val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            if (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                return true
            }
        }
        return false
    }
    override fun onPrepared(mp: AudioPlayer?) {

    }

    /**
     * Posts to the UI thread before touching data and notifying, with mContext cast to Activity.
     */
    override fun onCompletion(mp: AudioPlayer?) {
        (mContext as Activity).runOnUiThread {
            // The completed clip belongs to curPlayPosition; a row stopped by clearPlayingState
            // was already reset there.
            val p = curPlayPosition
            // Only the upper bound is checked, e.g. curPlayPosition 3 with one header needs
            // data.size > 2.
            if (data.size>p-headerLayoutCount){
                data[p-headerLayoutCount].isPlay=false
                refreshItem(p)

            }
        }
    }

    /**
     * Shows a short toast and clears the row's flag on the UI thread.
     */
    override fun onError(mp: AudioPlayer?) {
        (mContext as Activity).runOnUiThread {

            ToastUtils.showShort("播放错误")
            if (data.size>curPlayPosition-headerLayoutCount){
                data[curPlayPosition-headerLayoutCount].isPlay=false
                refreshItem(curPlayPosition)

            }
        }
        // Runs on the callback's own thread, so it can finish before the posted block.
        releasePlayer()
    }

    override fun onStopped(mp: AudioPlayer?) {

    }

    /**
     * Does nothing when there is no player, because every call is null-safe.
     */
    fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: ReleaseListBean) {
        // These clicks reach the adapter's child-click listener rather than being handled here.
        helper.addOnClickListener(R.id.title_tv)
        helper.addOnClickListener(R.id.chapter_tv)
        helper.addOnClickListener(R.id.iv_option)
        // The option icon is hidden for news and notice posts.
        when (item.type) {
            MyPostConstant.PostType.NEWS_POST, MyPostConstant.PostType.NOTICE_POST -> {
                helper.setVisible(R.id.iv_option, false)
            }
            else -> {
                helper.setVisible(R.id.iv_option, true)

            }
        }
        helper.setText(R.id.title_tv, item.title)
        // In BaseViewHolder.setGone, true means visible, so the title shows only when it is
        // non-empty.
        helper.setGone(R.id.title_tv, !item.title.isNullOrEmpty())
        helper.setGone(R.id.tv_audio, item.action== "audio")
        if (item.action == "audio") {
            val tvAudio = helper.getView<TextView>(R.id.tv_audio)
            // The icon follows isPlay, so refreshing the row after a toggle is what changes it.
            val img: Drawable? = if (item.isPlay) {
                mContext.getDrawable((R.mipmap.audio_play_icon))
            } else {
                mContext.getDrawable((R.mipmap.audio_play_blue))
            }
            if (img != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first.
                img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            }
            tvAudio.setCompoundDrawables(img, null, null, null)
            tvAudio.text = item.option.audioTime + " ''"
            // Clears text that a recycled view might still show from an earlier row.
            helper.setText(R.id.content_tv, "")
            //语音
            tvAudio.setOnClickListener {
                // layoutPosition is read at click time, so it stays correct after rows move.
                togglePlay(item,helper.layoutPosition)
            }
        } else {
            RichTextHelper.setRichText(item.content, helper.getView(R.id.content_tv))
        }
        helper.setText(R.id.time_tv, item.updatedAt)
        val tvReply = helper.getView<TextView>(R.id.reply_tv)
        // A toUserId of 0 means the post replies to no one, so the reply line is hidden.
        if (item.toUserId == 0) {
            tvReply.visibility = View.GONE
        } else {
           tvReply.visibility = View.VISIBLE
           // Prefers touser and falls back to the user in option.reply; if both are null, only the
           // reply text is shown.
           val label = item.touser?:item.option.reply.user
            label?.let {
                // The colour span covers the nickname plus the colon, e.g. "Ann:hi" colours 0..4,
                // which is "Ann:".
                val name = "${it.user_nickname}:${item.replyContent}"
                val span2 = SpannableString(name)
                RichTextHelper.formatSpannable(span2, tvReply)
                span2.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.ali_blue)),
                    0,
                    it.user_nickname!!.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span2.setSpan(NicknameSpan(it,this),0,it.user_nickname!!.length + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvReply.text=(span2)
            } ?: RichTextHelper.setRichText(item.replyContent,tvReply)
        }
        val tvNum = helper.getView<TextView>(R.id.tv_thumb_num)
        tvNum.text = item.likeCount.toString()
        tvNum.isSelected = item.isLike
        helper.setText(R.id.tv_comment_num, item.replyCount.toString())
        // Takes the chapter from option.chapter, or else from the chapter of option.comment.
        val book = item.option?.chapter ?:item.option?.comment?.chapter

        val tvChapter = helper.getView<TextView>(R.id.chapter_tv)
        if (book?.chapter_name.isNullOrEmpty()) {
            tvChapter.visibility = View.GONE
        } else {
            tvChapter.layoutParams = (tvChapter.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Gives a 10dp top margin only when no reply line sits above the chapter.
                if (tvReply.visibility == View.GONE) {
                    setMargins(0, ScreenUtils.dpToPx(10), 0, 0)
                } else {
                    setMargins(0, 0, 0, 0)
                }
            }
            tvChapter.visibility = View.VISIBLE
            tvChapter.text = book?.chapter_name
        }
        val mNineGridView = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        val images = item.img
        // The grid shows only for a non-null, non-empty image list; otherwise it is hidden.
        images?.takeIf { it.isNotEmpty() }?.run {
            mNineGridView.visibility = View.VISIBLE
            mNineGridView.adapter = imageAdapter
            mNineGridView.setItemImageClickListener { context, imageView, index, list ->
                setImageRects(list, mNineGridView)
                GPreviewBuilder.from(context as Activity)
                    .setData(list)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
            }
            mNineGridView.setImagesData(toImagePreviews(this), 0)
            mNineGridView.setSingleImgSize(singleImageSize)
        } ?: run { mNineGridView.visibility = View.GONE }
        // The category tag is shown only when the category name is non-empty.
        if (item.option?.category?.name.isNullOrEmpty()) {
            helper.setGone(R.id.tv_category,false)
        } else {
            helper.setGone(R.id.tv_category,true)
            val categoryResource = item.option.category
            helper.setText(R.id.tv_category,categoryResource?.name)
        }
    }
}

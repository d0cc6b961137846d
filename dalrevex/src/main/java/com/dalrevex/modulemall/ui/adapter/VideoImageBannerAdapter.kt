/*
 * Feeds a Banner with path strings and shows a video page at adapter position 1 and image pages
 * everywhere else. onCreateHolder builds the views for each type, and onBindView loads the string
 * into them. BannerVideoView reports start, pause and detach through PlayPauseListener, so the
 * adapter turns the banner's auto-loop off while a video plays and back on afterwards. The play
 * icon over the video is shown or hidden by the prepare, click and completion handlers.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemall.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import app.maybe.dp

/**
 * banner is the banner whose auto-loop the video page switches. context is used for image loading
 * and for the video page's container.
 */
class VideoImageBannerAdapter(
    val context: Context,
    mData: List<String>,
    val banner: Banner<*, *>
) :
    BannerAdapter<String, RecyclerView.ViewHolder>(mData) {
    /**
     * Branches on the holder's view type, which getItemViewType fixes by position, so each cast
     * below matches the holder onCreateHolder built for that type.
     */
    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        when (holder?.itemViewType) {
            TYPE_IMAGE -> {
                val imageHolder = holder as BannerImageHolder
                imageHolder.imageView.loadFile(context, data)
            }

            else -> {
                val videoHolder = holder as BannerVideoHolder
                val videoView: VideoView = videoHolder.videoView
                // Setting the path only begins preparation. Playback starts in the prepared
                // listener, so the video page plays by itself once its source is ready after each
                // bind.
                videoView.setVideoPath(data)

                videoView.setOnPreparedListener {
                    // 隐藏播放按钮
                    videoHolder.playIcon.visibility = View.GONE
                    // This goes through BannerVideoView.start, which fires onPlaying and so turns
                    // the banner's auto-loop off.
                    videoView.start()
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_IMAGE) {
            val imageView = ImageView(parent?.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Fills the page and crops overflow, so images of any aspect ratio cover the whole
            // banner.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerImageHolder(imageView)
        } else {
            val frameLayout = FrameLayout(context)
            frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // A 28dp square icon centred over the video. Its tag is how BannerVideoHolder finds
            // it, so the tag string must match there.
            val playIcon = ImageView(parent?.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    28.dp,
                    28.dp
                ).apply {
                    gravity = Gravity.CENTER
                }
                setImageResource(R.mipmap.icon_mall_start_play)
                tag = "playIcon"
            }

            val videoView =
                BannerVideoView(parent?.context)
                    .apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // While a video plays, auto-loop is switched off so the banner doesn't
                        // slide away from it. Pausing, finishing or detaching switches it back on.
                        setPlayPauseListener(object : PlayPauseListener {
                            override fun onPlaying() {
                                banner.isAutoLoop(false)
                            }

                            override fun onPaused() {
                                banner.isAutoLoop(true)
                            }

                        })
                        // Reaching the end calls neither pause() nor onPaused, so looping is
                        // switched back on here and the icon is shown again.
                        setOnCompletionListener {
                            banner.isAutoLoop(true)
                            playIcon.visibility = View.VISIBLE
                        }
                        // Toggles playback and then reads isPlaying after the toggle, so the icon
                        // shows only when the video ends up paused. start and pause also switch
                        // auto-loop through the listener.
                        setOnClickListener {
                            if (isPlaying) pause() else start()
                            playIcon.visibility = if (isPlaying) View.GONE else View.VISIBLE
                        }
                        tag = "videoView"
                    }

            // The icon is added second so it draws above the video.
            frameLayout.addView(videoView)
            frameLayout.addView(playIcon)
            return BannerVideoHolder(frameLayout)
        }
    }

    /**
     * The type depends on position alone, not on the string. Position 1 is the only video page,
     * and 0 and 2 onward are images.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            1 -> TYPE_VIDEO
            else -> TYPE_IMAGE
        }
    }

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_IMAGE = 1
    }

    /**
     * Finds the children by the tags set in onCreateHolder. A container built without those tags
     * makes these casts fail.
     */
    class BannerVideoHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {
        var videoView: BannerVideoView = view.findViewWithTag<View>("videoView") as BannerVideoView
        val playIcon: ImageView = view.findViewWithTag<View>("playIcon") as ImageView
    }

    /**
     * A VideoView that tells its listener after each start, pause and window detach. The listener
     * is set once in onCreateHolder.
     */
    inner class BannerVideoView(context: Context?) : VideoView(context) {
        private var playPauseListener: PlayPauseListener? = null

        fun setPlayPauseListener(listener: PlayPauseListener) {
            playPauseListener = listener
        }

        override fun start() {
            super.start()
            playPauseListener?.onPlaying()
        }

        override fun pause() {
            super.pause()
            playPauseListener?.onPaused()
        }

        /**
         * Leaving the window reports a pause, so the banner's auto-loop is not left switched off.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            playPauseListener?.onPaused()
        }
    }

    interface PlayPauseListener {
        fun onPlaying()
        fun onPaused()
    }
}

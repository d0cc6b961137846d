/*
 * Plays one audio clip inline as a row with a play/stop icon, a progress bar and a duration label,
 * and acts as the AudioPlayer's listener. Once setupClick is called, a click either starts
 * playAudio with the url stored by setAudio or stops playback; the progress bar's visibility
 * doubles as the "playing" flag. playAudio creates a fresh player and a Timer that posts
 * currentPosition to the bar each second, while onPrepared sets the bar's max and shows the
 * running state. Completion, errors, a stop click and detaching all pass through stopPlayback,
 * which releases the player and cancels the timer.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.audio.AudioPlayer
import com.audio.AudioPlayerListener
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import app.maybe.DpUtils.dp
import app.maybe.setMargins
import app.maybe.showToast
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class AudioPlayItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), AudioPlayerListener {

    /**
     * Timer and task are recreated on each playAudio call and cleared by stopPlayback; cancelling
     * the Timer also ends its background thread.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null
    /**
     * Url played on click; it stays empty until setAudio is called.
     */
    private var currentUrl = ""

    private var player: AudioPlayer? = null

    private val playIcon by lazy {
        ImageView(context).apply {
            setImageResource(R.mipmap.icon_aduio_play)
        }
    }

    private val progressBar by lazy {
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            visibility = GONE
            progressDrawable = context.getDrawable(R.drawable.novel_audio_progress_bg)
        }
    }

    private val timeText by lazy {
        TextView(context).apply {
            text = "0''"
            textSize = 14f
            setPadding(dp(10), 0, 0, 0)
            setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        }
    }

    init {
        setupViews(context)

        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
    }

    private fun setupViews(context: Context) {
        addView(playIcon, dp(24), dp(24))
        addView(progressBar, dp(105), dp(16))
        progressBar.setMargins(dp(10))
        addView(timeText)
    }

    /**
     * Invoked by setState(false) whenever the view returns to idle, including after errors; it is
     * not invoked when stopPlayback runs alone, as on detach.
     */
    var playerStopListener: (() -> Unit)? = null

    private fun getTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // run() executes on the Timer thread, so the view update is posted to the UI
                // thread; a null player after stopPlayback yields 0.
                post { setProgress(player?.currentPosition()?.toInt() ?: 0) }
            }
        }
    }

    private fun setProgress(progress: Int) {
        progressBar.progress = progress
    }

    private fun setState(isRunning: Boolean) {
        if (isRunning) {
            progressBar.visibility = View.VISIBLE
            playIcon.setImageResource(R.mipmap.icon_audio_stop)
            timeText.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        } else {
            playerStopListener?.invoke()
            progressBar.visibility = View.GONE
            progressBar.progress = 0
            playIcon.setImageResource(R.mipmap.icon_aduio_play)
            timeText.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        }
    }

    fun playAudio(url: String) {
        // Releases any earlier player and timer first, so repeated calls never leave two players
        // or timers running.
        stopPlayback()
        player = AudioPlayer().apply {
            setDataSource(url)
            setPlayerListener(this@AudioPlayItemView)
        }

        try {
            player?.play()
            task = getTask()
            timer = Timer()
            // The first tick runs at once (delay 0), then every 1000 ms; the bar stays hidden
            // until onPrepared shows it.
            timer!!.schedule(task, 0L, 1000L)
        } catch (e: IOException) {
            "播放出错了".showToast()
            e.printStackTrace()
            // If play throws, no timer has been started; setState(false) resets the visuals and
            // notifies playerStopListener.
            setState(false)
        }
    }

    override fun onError(mp: AudioPlayer?) {
        post {
            stopPlayback()
            "播放错误".showToast()
            setState(false)
        }
    }

    override fun onCompletion(mp: AudioPlayer?) {
        post {
            setState(false)
            stopPlayback()
        }
    }

    override fun onSeekComplete(mp: AudioPlayer?) {

    }

    override fun onPrepared(mp: AudioPlayer?) {
        post {
            // Progress comes from currentPosition, so max is set from duration in the same units;
            // a null player gives max 0.
            progressBar.max = mp?.duration()?.toInt() ?: 0
            setState(true)
        }
    }

    fun setAudio(url: String, time: Int) {
        currentUrl = url
        // For example, time 15 is shown as 15''.
        timeText.text = "$time''"
    }

    fun setupClick() {
        setOnClickListener {
            // A hidden bar means idle, so the click starts playback; a visible bar means prepared
            // or playing, so the click stops and resets.
            if (progressBar.visibility != VISIBLE) {
                playAudio(currentUrl)
            } else {
                stopPlayback()
                setState(false)
            }
        }
    }

    fun stopPlayback() {
        player?.stop()
        player?.release()
        player = null
        task?.cancel()
        task = null
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        stopPlayback()
        super.onDetachedFromWindow()
    }
}

package com.dalrevex.libfeatures.listener.play

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import logging.Logger

/**
 * The audiobook player, one for the whole app ([player]): plays an episode's audio from its address
 * on the platform's MediaPlayer and tells the screen of its state through a [PlayerListener] and,
 * each second while a sound is loaded, its position and length through [setProgressListening].
 */
class PlayController private constructor() : Player {
    private var mediaPlayer: MediaPlayer? = null
    private var listener: PlayerListener? = null
    private var progressListening: ((Int, Int) -> Unit)? = null
    private var path = ""
    private var prepared = false
    private var playWhenReady = false
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            val current = mediaPlayer ?: return
            if (prepared) progressListening?.invoke(current.currentPosition, current.duration)
            handler.postDelayed(this, 1000)
        }
    }

    /** Loads [path] anew and plays it once ready if [autoPlay]; [cover] is the episode's art. */
    fun play(path: String, cover: String, autoPlay: Boolean) {
        reset()
        this.path = path
        playWhenReady = autoPlay
        setDataSource(path)
        prepare()
    }

    /** The play button: pauses the sound that plays, resumes the one paused, or plays [path]. */
    fun startPlay(path: String, cover: String) {
        val current = mediaPlayer
        when {
            current == null || path != this.path -> play(path, cover, true)
            !prepared -> playWhenReady = true
            current.isPlaying -> pause()
            else -> {
                current.start()
                listener?.onPrepared()
            }
        }
    }

    fun setListener(listener: PlayerListener?) {
        this.listener = listener
    }

    fun setProgressListening(block: (currentPosition: Int, total: Int) -> Unit) {
        progressListening = block
    }

    /** Stops the sound and forgets the screen that listened. */
    fun destroy() {
        release()
        listener = null
        progressListening = null
    }

    override fun prepare() {
        mediaPlayer?.prepareAsync()
    }

    override fun setDataSource(str: String) {
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            setOnPreparedListener {
                prepared = true
                if (playWhenReady) {
                    it.start()
                    listener?.onPrepared()
                }
                handler.removeCallbacks(ticker)
                handler.post(ticker)
            }
            setOnBufferingUpdateListener { _, percent -> listener?.onBufferingUpdate(percent) }
            setOnCompletionListener { listener?.onComplete() }
            setOnErrorListener { _, what, _ ->
                Logger.log("play error $what")
                this@PlayController.stop()
                true
            }
        }
        runCatching { mediaPlayer?.setDataSource(str) }.onFailure {
            Logger.log("cannot play $str: $it")
            stop()
        }
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    override fun seekTo(seekTo: Int) {
        if (prepared) mediaPlayer?.seekTo(seekTo)
    }

    override fun setPlayerListener(listener: PlayerListener) = setListener(listener)

    override fun getDuration() = if (prepared) mediaPlayer?.duration ?: 0 else 0

    override fun getProgress() = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

    override fun isPlaying() = prepared && mediaPlayer?.isPlaying == true

    override fun pause() {
        if (isPlaying()) mediaPlayer?.pause()
        listener?.pause()
    }

    override fun release() {
        handler.removeCallbacks(ticker)
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        playWhenReady = false
        path = ""
    }

    override fun reset() = release()

    override fun stop() {
        release()
        listener?.pause()
    }

    companion object {
        private val instance by lazy { PlayController() }

        @JvmStatic
        fun player() = instance
    }
}

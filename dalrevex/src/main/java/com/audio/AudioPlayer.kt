package com.audio

import android.media.MediaPlayer

/** Plays one clip from a path or address, telling its [AudioPlayerListener] how it goes. */
class AudioPlayer {
    private val player = MediaPlayer()
    private var listener: AudioPlayerListener? = null

    fun setDataSource(path: String) = player.setDataSource(path)

    fun setPlayerListener(listener: AudioPlayerListener) {
        this.listener = listener
        player.setOnPreparedListener {
            it.start()
            listener.onPrepared(this)
        }
        player.setOnCompletionListener { listener.onCompletion(this) }
        player.setOnErrorListener { _, _, _ ->
            listener.onError(this)
            true
        }
        player.setOnSeekCompleteListener { listener.onSeekComplete(this) }
    }

    /** Starts loading the clip; it plays once prepared. */
    fun play() = player.prepareAsync()

    fun stop() = runCatching { player.stop() }

    fun release() = player.release()

    /** Where the clip is, in milliseconds. */
    fun currentPosition(): Long = player.currentPosition.toLong()

    fun duration(): Long = player.duration.toLong()
}

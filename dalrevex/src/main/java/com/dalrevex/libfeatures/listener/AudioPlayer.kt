/*
 * Plays one recording at a time, reporting through onState the code 1 on start, 0 on completion
 * and 2 on stop or failure; each play releases the earlier player first.
 */
package com.dalrevex.libfeatures.listener

import android.content.Context
import android.media.MediaPlayer

/** Plays a recorded file (a paragraph's dubbing before it is posted), telling [onState] start, complete or stop. */
class AudioPlayer(private val context: Context, private val onState: (Int) -> Unit) {
    private var player: MediaPlayer? = null

    fun play(path: String) {
        release()
        player = MediaPlayer().apply {
            setOnCompletionListener { onState(Companion.complete()) }
            setOnErrorListener { _, _, _ ->
                onState(Companion.stop())
                true
            }
            // prepare runs synchronously on the caller's thread, and a bad path or prepare error
            // reports stop instead of start.
            runCatching {
                setDataSource(path)
                prepare()
                start()
                onState(Companion.start())
            }.onFailure { onState(Companion.stop()) }
        }
    }

    /**
     * Reports stop only while a sound is playing; an idle or finished player gives no callback.
     */
    fun stop() {
        player?.takeIf { it.isPlaying }?.let {
            it.stop()
            onState(Companion.stop())
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        private const val STATE_COMPLETE = 0
        private const val STATE_START = 1
        private const val STATE_STOP = 2

        fun complete() = STATE_COMPLETE
        fun start() = STATE_START
        fun stop() = STATE_STOP
    }
}

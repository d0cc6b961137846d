/*
 * Keeps one lazily created instance that plays one sound from its address. A new address releases
 * the old player, prepares the new one asynchronously and starts it once ready, while the current
 * address toggles pause and resume. Listener callbacks report duration, start, pause and end, and
 * errors and failed setup are reported as completion too.
 */
package com.dalrevex.libfeatures.listener.play

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Plays one sound at a time from its address (the reader's chapter audio): a new address starts it,
 * the same address again pauses or resumes it.
 */
class PlayerManager private constructor() {
    private var player: MediaPlayer? = null
    private var url = ""
    private var prepared = false
    private var listener: PlayListener? = null

    fun setPlayListener(listener: PlayListener?) {
        this.listener = listener
    }

    fun play(url: String, cover: String) {
        val current = player
        if (current != null && url == this.url) {
            // Taps while the sound is still preparing are ignored; it starts by itself once ready.
            if (!prepared) return
            if (current.isPlaying) {
                current.pause()
                listener?.pause()
            } else {
                current.start()
                listener?.onStart()
            }
            return
        }
        reset()
        this.url = url
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            setOnPreparedListener {
                prepared = true
                // The duration is reported before start, so the listener learns the length before
                // onStart arrives.
                listener?.onPrepared(it.duration)
                it.start()
                listener?.onStart()
            }
            setOnCompletionListener { listener?.onComplete() }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener; the listener sees a single onComplete.
            setOnErrorListener { _, _, _ ->
                listener?.onComplete()
                true
            }
            runCatching {
                setDataSource(url)
                prepareAsync()
            }.onFailure { listener?.onComplete() }
        }
    }

    /** Stops and forgets the sound; the listener stays. */
    fun reset() {
        player?.release()
        player = null
        prepared = false
        url = ""
    }

    fun release() {
        reset()
        listener = null
    }

    companion object {
        @JvmStatic
        val instance by lazy { PlayerManager() }
    }
}

/*
 * Builds a media-usage, music-content audio focus request around a change listener, asks
 * AudioManagerCompat for it, and plays a bundled silent clip.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.dalrevex.libfeatures.R

object AudioFocusHelper {
    const val FLAGS_MASK = 3670015L

    fun createFocusRequest(listener: AudioManager.OnAudioFocusChangeListener): AudioFocusRequestCompat {
        val attributes = AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .build()
        return AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(attributes)
            .setOnAudioFocusChangeListener(listener)
            .build()
    }

    fun requestFocus(audioManager: AudioManager, request: AudioFocusRequestCompat?): Boolean {
        // A null request counts as granted, so callers without a request still proceed.
        val result = request?.let { AudioManagerCompat.requestAudioFocus(audioManager, it) }
            ?: AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun playSilentSound(context: Context) {
        // Any failure while creating or starting the player is swallowed, including
        // MediaPlayer.create returning null.
        runCatching {
            val player = MediaPlayer.create(context, R.raw.silent_sound)
            // Each player releases itself once the clip finishes.
            player.setOnCompletionListener(::releasePlayer)
            player.start()
        }
    }

    private fun releasePlayer(player: MediaPlayer) {
        player.release()
    }
}

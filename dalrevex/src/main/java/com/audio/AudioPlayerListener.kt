package com.audio

/** What an [AudioPlayer] tells about a clip: ready, finished, failed, moved. */
interface AudioPlayerListener {
    fun onPrepared(mp: AudioPlayer?)

    fun onCompletion(mp: AudioPlayer?)

    fun onError(mp: AudioPlayer?)

    fun onSeekComplete(mp: AudioPlayer?)
}

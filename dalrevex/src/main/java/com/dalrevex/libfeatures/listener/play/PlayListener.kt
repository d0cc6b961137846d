package com.dalrevex.libfeatures.listener.play

/** What [PlayerManager] tells about the sound it plays. */
interface PlayListener {
    fun onStart()
    fun onPrepared(duration: Int)
    fun onComplete()
    fun pause()
}

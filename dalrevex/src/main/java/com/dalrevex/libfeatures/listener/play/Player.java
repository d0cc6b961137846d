/*
 * Declares a playback contract: set a string source and listener, prepare, seek, query duration
 * and progress, then pause, stop, reset or release.
 */
package com.dalrevex.libfeatures.listener.play;

public interface Player {

    void prepare();

    void setDataSource(@org.jetbrains.annotations.NotNull String str);

    void seekTo(int seekTo);

    void setPlayerListener(@org.jetbrains.annotations.NotNull PlayerListener listener);

    int getDuration();

    int getProgress();

    boolean isPlaying();

    void pause();

    void release();

    void reset();

    void stop();

}

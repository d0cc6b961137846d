/*
 * Callbacks a player sends about its sound: ready, buffering percent, progress, completion and
 * pause. onProgress alone has an empty default body, so implementers may skip it. ListenerLog
 * writes a buffering percent to the log.
 */
package com.dalrevex.libfeatures.listener.play;

import logging.Logger;

public interface PlayerListener {

    void onPrepared();

    void onBufferingUpdate(int percent);

    final class ListenerLog {
        /**
         * Logs only the percent; for example, 40 is logged as onBufferingUpdate:40.
         */
        public static void logBufferingUpdate(@org.jetbrains.annotations.NotNull PlayerListener listener, int percent) {
            Logger.INSTANCE.log("onBufferingUpdate:" + percent, null);
        }
    }

    default void onProgress(int progress) {
    }

    void onComplete();

    void pause();

}

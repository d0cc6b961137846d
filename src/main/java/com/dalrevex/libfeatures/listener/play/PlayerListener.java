package com.dalrevex.libfeatures.listener.play;

import logging.Logger;

public interface PlayerListener {

    void onPrepared();

    void onBufferingUpdate(int percent);

    final class ListenerLog {
        /**
         * Logs only the percent; for example, 40 is logged as onBufferingUpdate:40.
         */
        public static void logBufferingUpdate(@cd.d PlayerListener listener, int percent) {
            Logger.log(Logger.INSTANCE, "onBufferingUpdate:" + percent, null, 2, null);
        }
    }

    void onProgress(int progress);

    void onComplete();

    void pause();

}

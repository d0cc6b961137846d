package media.audio.player;

/**
 * What an AudioPlayer tells about its playing: ready, buffering, finished, failed, stopped.
 */
public interface AudioPlayerListener {
    void onPrepared(AudioPlayer player);

    default void onBuffering(AudioPlayer player) {
    }

    void onCompletion(AudioPlayer player);

    void onError(AudioPlayer player);

    /** Stopped before its end. */
    default void onStopped(AudioPlayer player) {
    }
}

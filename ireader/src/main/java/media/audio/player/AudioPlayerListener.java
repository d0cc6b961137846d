package media.audio.player;

/**
 * What an AudioPlayer tells about its playing: ready, buffering, finished, failed.
 */
public interface AudioPlayerListener {
    void onPrepared(AudioPlayer player);

    void onBuffering(AudioPlayer player);

    void onCompletion(AudioPlayer player);

    void onError(AudioPlayer player);
}

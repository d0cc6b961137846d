package media.audio.player;

/**
 * What an AudioPlayer tells about its playing, in the form some lists take it: started, stopped,
 * finished, failed.
 */
public interface PlayerListener {
    void onStart(AudioPlayer player);

    void onStop(AudioPlayer player);

    void onComplete(AudioPlayer player);

    void onError(AudioPlayer player);
}

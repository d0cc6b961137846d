/*
 * Stand-in for the audio.radio.player library's RadioPlayerListener (not served here): what a
 * RadioPlayer tells about its playing. The calls may come on a thread other than the main one.
 */
package audio.radio.player;

public interface RadioPlayerListener {
    void onRadioPlayerStarted(RadioPlayer radioPlayer);

    void onRadioPlayerCompleted(RadioPlayer radioPlayer);

    void onRadioPlayerError(RadioPlayer radioPlayer);

    void onRadioPlayerBuffering(RadioPlayer radioPlayer);
}

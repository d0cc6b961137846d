/*
 * Stand-in for the audio.radio.player library's RadioPlayer (not served here). Own code: plays the
 * audio at the address set with the platform's android.media.MediaPlayer, prepared in the
 * background, and tells its listener when it buffers, starts, ends or fails.
 */
package audio.radio.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

public class RadioPlayer {
    private String url;
    private RadioPlayerListener listener;
    private MediaPlayer player;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayerListener(RadioPlayerListener listener) {
        this.listener = listener;
    }

    /** Starts fetching and playing the address set; throws when it cannot be read. */
    public void play() throws IOException {
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(prepared -> {
            prepared.start();
            if (listener != null) listener.onRadioPlayerStarted(this);
        });
        player.setOnCompletionListener(done -> {
            if (listener != null) listener.onRadioPlayerCompleted(this);
        });
        player.setOnErrorListener((failed, what, extra) -> {
            if (listener != null) listener.onRadioPlayerError(this);
            return true;
        });
        player.setDataSource(url);
        if (listener != null) listener.onRadioPlayerBuffering(this);
        player.prepareAsync();
    }

    public void stop() {
        if (player != null) {
            player.reset();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

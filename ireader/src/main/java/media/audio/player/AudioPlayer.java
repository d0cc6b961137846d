package media.audio.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one audio address with the platform's MediaPlayer: it starts as soon as it is prepared and
 * reports to its listener.
 */
public class AudioPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private AudioPlayerListener listener;

    public AudioPlayer() {
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onPrepared(this);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onBuffering(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(this);
            }
            return true;
        });
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String path) {
        try {
            player.setDataSource(path);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            if (listener != null) {
                listener.onError(this);
            }
        }
    }

    /** Prepares in the background; playing starts once it is ready. */
    public void prepare() throws IOException {
        player.prepareAsync();
    }

    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    public void release() {
        player.release();
    }
}

/*
 * Wraps one platform MediaPlayer that plays a single source. Callers set a listener and a data
 * source, then call prepare; play and start do the same. Playback begins inside the prepared
 * callback, not in prepare. Two flags cover the gap while preparation runs in the background:
 * preparing marks a prepareAsync in flight, and stopPending records a stop asked for during it.
 * Each platform callback and each caught failure becomes a listener call, and a PlayerListener can
 * be plugged in through an adapter.
 */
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
    /**
     * True from a prepareAsync that did not throw until the prepared callback runs; stop reads it
     * to decide whether to defer.
     */
    private boolean preparing;
    /**
     * Set only by stop while preparing; cleared by the prepared callback that honours it and by
     * each new prepare.
     */
    private boolean stopPending;

    public AudioPlayer() {
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(mp -> {
            preparing = false;
            // A stop that arrived during preparation wins: the player stops right after becoming
            // prepared and reports onStopped instead of onPrepared, so the listener never sees a
            // start.
            if (stopPending) {
                stopPending = false;
                mp.stop();
                if (listener != null) {
                    listener.onStopped(this);
                }
                return;
            }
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
            // Returning true marks the error as handled, so the platform does not follow it with
            // the completion callback.
            return true;
        });
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    /** A listener told of the start, the stop, the end and a failure. */
    public void setListener(PlayerListener listener) {
        // The adapter replaces any AudioPlayerListener set earlier; buffering updates are dropped
        // because the interface default does nothing.
        setListener(new AudioPlayerListener() {
            @Override
            public void onPrepared(AudioPlayer player) {
                listener.onStart(player);
            }

            @Override
            public void onCompletion(AudioPlayer player) {
                listener.onComplete(player);
            }

            @Override
            public void onError(AudioPlayer player) {
                listener.onError(player);
            }

            @Override
            public void onStopped(AudioPlayer player) {
                listener.onStop(player);
            }
        });
    }

    public void setDataSource(String path) {
        try {
            player.setDataSource(path);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A bad path or wrong state is reported through onError instead of thrown; a listener
            // set only afterwards never hears of it.
            if (listener != null) {
                listener.onError(this);
            }
        }
    }

    /** Prepares in the background; playing starts once it is ready. */
    public void prepare() throws IOException {
        try {
            player.prepareAsync();
            // The flags are set only when prepareAsync did not throw, so a failed call leaves
            // preparing false.
            preparing = true;
            stopPending = false;
        } catch (IllegalStateException e) {
            if (listener != null) {
                listener.onError(this);
            }
        }
    }

    /** Prepares and plays (prepare). */
    public void play() throws IOException {
        prepare();
    }

    /** Prepares and plays (prepare). */
    public void start() throws IOException {
        prepare();
    }

    public void stop() {
        // Three cases: while playing it stops at once and reports it; while preparing the stop is
        // deferred to the prepared callback; otherwise nothing happens and no callback fires.
        if (player.isPlaying()) {
            player.stop();
            if (listener != null) {
                listener.onStopped(this);
            }
        } else if (preparing) {
            stopPending = true;
        }
    }

    public void release() {
        player.release();
    }
}

/*
 * Stand-in for the AudioWave library's com.shuyu.waveview.AudioPlayer (not served here). Own code:
 * plays a file or address with the platform's android.media.MediaPlayer and tells its listener,
 * on the main thread, PLAYING (2) once it sounds, COMPLETE (0) at the end and ERROR (-28) when it
 * cannot play.
 */
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class AudioPlayer {
    public static final int COMPLETE = 0;
    public static final int PLAYING = 2;
    public static final int ERROR = -28;

    public interface StateListener {
        void onState(int state);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final StateListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context, StateListener listener) {
        this.listener = listener;
    }

    public void playUrl(String url) {
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(prepared -> {
            prepared.start();
            tell(PLAYING);
        });
        player.setOnCompletionListener(done -> tell(COMPLETE));
        player.setOnErrorListener((failed, what, extra) -> {
            tell(ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            tell(ERROR);
        }
    }

    private void tell(int state) {
        main.post(() -> listener.onState(state));
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

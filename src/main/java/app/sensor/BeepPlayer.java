/*
 * Plays a short bundled beep and a 200 ms vibration on demand, each gated by its own flag, both
 * off until set. The constructor prepares the player and looks up the vibrator; play uses them,
 * close frees the player, and a player error closes and rebuilds it.
 */
package app.sensor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.permission.LogHelper;

import com.king.zxing.R;

import java.io.Closeable;

public final class BeepPlayer implements MediaPlayer.OnErrorListener, Closeable {

    private static final long VIBRATE_MS = 200L;
    private final Context context;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private boolean soundEnabled;
    private boolean vibrateEnabled;

    public BeepPlayer(Context context) {
        this.context = context;
        this.mediaPlayer = null;
        ensureInitialized();
    }

    /**
     * Returns a prepared, non-looping player reading the raw resource through its file descriptor,
     * or null after logging and releasing it if any step throws, in which case play skips sound.
     */
    private MediaPlayer createPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.zxl_beep);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The descriptor is closed once the data source is set, whether or not setting it
                // succeeded.
                afd.close();
            }
            player.setOnErrorListener(this);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);
            player.prepare();
            return player;
        } catch (Exception e) {
            LogHelper.logWarning(e);
            player.release();
            return null;
        }
    }

    /**
     * Lazily fills whichever of player and vibrator is still null, so calling it after close
     * rebuilds only the player.
     */
    private synchronized void ensureInitialized() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = createPlayer(this.context);
        }
        if (this.vibrator == null) {
            Object service = this.context.getSystemService("vibrator");
            this.vibrator = (Vibrator) service;
        }
    }

    public synchronized void play() {
        if (soundEnabled) {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) {
                mp.start();
            }
        }
        if (vibrateEnabled && vibrator.hasVibrator()) {
            // API 26 and later take a one-shot VibrationEffect at default amplitude; older
            // releases use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }

    @Override
    public synchronized void close() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player == null) {
                return;
            }
            player.release();
            mediaPlayer = null;
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        close();
        ensureInitialized();
        return true;
    }
}

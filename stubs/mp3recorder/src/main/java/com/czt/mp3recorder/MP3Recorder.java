/*
 * Stand-in for the mp3recorder library's com.czt.mp3recorder.MP3Recorder (not served here; the
 * original encodes MP3 with a native LAME build). Own code: records the microphone into the file
 * given with the platform's android.media.MediaRecorder, as AAC audio, until stop(). A paused
 * recording keeps its file open and goes on when unpaused.
 */
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final File file;
    private MediaRecorder recorder;
    private boolean recording;
    private boolean pause;
    private int waveSpeed;

    public MP3Recorder(File file) {
        this.file = file;
    }

    /** How fast the library's wave view scrolls; this recorder draws no wave. */
    public void setWaveSpeed(int waveSpeed) {
        this.waveSpeed = waveSpeed;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            throw new IOException("cannot record", e);
        }
        recording = true;
        pause = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setPause(boolean pause) {
        if (!recording || this.pause == pause) {
            return;
        }
        this.pause = pause;
        if (pause) {
            recorder.pause();
        } else {
            recorder.resume();
        }
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound came: the file holds nothing playable.
            file.delete();
        }
        recorder.release();
        recorder = null;
    }
}

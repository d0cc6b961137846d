/*
 * Records mono 16-bit microphone audio at 44.1 kHz and streams it to an MP3 encoder thread while
 * tracking loudness. start2 sizes the buffer, creates the AudioRecord and encoder thread, then
 * starts a reader thread that loops while recording is true. Each read is dropped while paused;
 * otherwise it goes to the encoder, the RMS amplitude and the optional volume-sample list. reset
 * ends the loop, and the reader then stops and releases the hardware and calls finish. A failed or
 * empty read instead posts MSG_RECORD_DONE and calls finishWithError.
 */
package com.dalrevex.libfeatures.listener.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Process;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PcmRecorder extends AudioAmplitudeMeter {
    private final static int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private final static int SAMPLE_RATE = 44100;
    private final static int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int MP3_QUALITY = 7;

    private AudioRecord audioRecord = null;
    private int bufferSize;
    /**
     * volatile because the reader thread polls it while reset and the error path change it from
     * elsewhere.
     */
    private volatile boolean recording = false;
    private volatile boolean paused;
    private short[] buffer;
    private static final int NUM_CHANNELS = 1;
    private static final int BIT_RATE = 32;

    /**
     * 多少16bit为一帧
     */
    private static final int FRAME_SIZE = 160;
    /**
     * Set when MSG_RECORD_DONE is posted, so that message goes out at most once per object.
     */
    private boolean notified;
    private static final int MAX_AMPLITUDE = 2000;
    private int maxSamples;
    private Mp3EncodeThread writer;

    /**
     * Posted only when a read fails or returns nothing; a stop through reset posts nothing.
     */
    public static final int MSG_RECORD_DONE = 22;
    private static final PcmFormat ENCODING = PcmFormat.PCM_16BIT;

    private File outputFile;
    private ArrayList<Short> volumeSamples;

    private Handler handler;
    /**
     * Samples per volume window; 300 at 44.1 kHz is about 6.8 ms of audio.
     */
    private int sampleWindow = 300;

    public PcmRecorder(File outputFile) {
        this.outputFile = outputFile;
    }

    public PcmRecorder() {
    }

    private void prepareRecorder() throws IOException {
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, ENCODING.getAudioFormat());
        final int bytePerFrame = ENCODING.getBytesPerFrame();
        // Round the buffer size up to a whole number of FRAME_SIZE frames
        final int frameSize = bufferSize / bytePerFrame;
        // Example: a minimum of 3584 bytes is 1792 samples, and 1792 % 160 = 32, so the size
        // becomes 1920 samples, or 3840 bytes.
        if (frameSize % FRAME_SIZE != 0) {
            bufferSize = (frameSize + (FRAME_SIZE - frameSize % FRAME_SIZE)) * bytePerFrame;
        }

        audioRecord = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE,
                CHANNEL_CONFIG, ENCODING.getAudioFormat(), bufferSize);

        buffer = new short[bufferSize];

        // Mono at 44100 Hz in and out, 32 kbps, quality 7, matching the AudioRecord settings
        // above.
        LameUtil.init(SAMPLE_RATE, NUM_CHANNELS, SAMPLE_RATE, BIT_RATE, MP3_QUALITY);
        writer = new Mp3EncodeThread(outputFile, bufferSize);
        writer.start();
        // The writer gets position callbacks on its own handler, one every 160 frames, about 3.6
        // ms.
        audioRecord.setRecordPositionUpdateListener(writer, writer.getHandler());
        audioRecord.setPositionNotificationPeriod(FRAME_SIZE);
    }

    private void updateVolumeSamples(short[] buffer, int bufferReadResult) {
        if (volumeSamples == null) {
            return;
        }

        // Only whole windows count: 1000 samples with a window of 300 give 3 windows over samples
        // 0 to 899, and the last 100 are ignored.
        int windows = bufferReadResult / sampleWindow;

        short maxVolume = 0;
        short offset = 0;
        for (short s = 0; s < windows; s++) {
            // per-window extremes; the last new maximum is what gets recorded
            short windowMax = 0;
            short minVolume = 1000;
            for (short i = offset; i < offset + sampleWindow; i++) {
                if (buffer[i] > windowMax) {
                    windowMax = buffer[i];
                    maxVolume = windowMax;
                } else if (buffer[i] < minVolume) {
                    minVolume = buffer[i];
                }
            }
            // The oldest entry is dropped only once the size exceeds maxSamples, so the list
            // levels off at maxSamples + 1 entries.
            if (volumeSamples.size() > maxSamples) {
                volumeSamples.remove(0);
            }
            volumeSamples.add(maxVolume);
            offset += sampleWindow;
        }

    }

    public void setSampleWindow(int sampleWindow) {
        // Zero would divide by zero in updateVolumeSamples, so values of zero or less are ignored.
        if (sampleWindow <= 0) {
            return;
        }
        this.sampleWindow = sampleWindow;
    }

    public void start2() throws IOException {
        // recording is set before prepareRecorder, so a repeated call returns here instead of
        // opening a second AudioRecord.
        if (recording) {
            return;
        }
        recording = true;
        prepareRecorder();
        try {
            audioRecord.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Thread() {
            public boolean sentDone = false;

            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                while (isRecording()) {
                    // read from the audio recording hardware to our buffer:
                    int read;
                    // Returns the count of shorts read, or a negative error code.
                    read = audioRecord.read(buffer, 0, bufferSize);
                    if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE) {
                        if (handler != null && !notified) {
                            notified = true;
                            handler.sendEmptyMessage(MSG_RECORD_DONE);
                        }
                        recording = false;
                        sentDone = true;
                    } else if (read > 0) {
                        // The hardware keeps recording while paused, so resuming needs no restart
                        // and amplitude keeps its last value.
                        if (isPaused()) {
                            // data read while paused is dropped
                        } else {
                            writer.addPcmData(buffer, read);
                            updateAmplitude(buffer, read);
                            updateVolumeSamples(buffer, read);
                        }
                    } else {
                        // Zero or any other negative result is handled like the error codes: the
                        // same one-time message and the same loop exit.
                        if (handler != null && !notified) {
                            notified = true;
                            handler.sendEmptyMessage(MSG_RECORD_DONE);
                        }
                        recording = false;
                        sentDone = true;
                    }
                }
                // stop recording
                try {
                    // Runs on the reader thread after its last read.
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // sentDone is true after a failed or empty read, and false when recording was
                // cleared from outside, for example by reset.
                if (sentDone) {
                    writer.finishWithError();
                } else {
                    writer.finish();
                }
            }
        }.start();
    }

    /**
     * The reader loop ends after its current read; cleanup and writer.finish then run on that
     * thread, not here.
     */
    public void reset() {
        paused = false;
        recording = false;
    }

    public int getAmplitude() {
        return amplitude;
    }

    /**
     * 3500 returns 2000; 1500 returns 1500.
     */
    public int getClampedAmplitude() {
        if (amplitude >= MAX_AMPLITUDE) {
            return MAX_AMPLITUDE;
        }
        return amplitude;
    }

    /**
     * A fixed cap, not a peak measured from the audio.
     */
    public int getMaxAmplitude() {
        return MAX_AMPLITUDE;
    }

    public int getSampleWindow() {
        return sampleWindow;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * The list is kept by reference and appended to from the reader thread.
     */
    public void setVolumeSamples(ArrayList<Short> volumeSamples, int max) {
        this.volumeSamples = volumeSamples;
        this.maxSamples = max;
    }

    public void setHandler(Handler uiHandler) {
        this.handler = uiHandler;
    }

    /**
     * Only prepareRecorder reads this, so it must be set before start2.
     */
    public void setOutputPath(String output) {
        outputFile = new File(output);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }


    /**
     * Deletes directories depth-first, children before the directory itself; a path that does not
     * exist is left alone.
     */
    public static void deleteRecursively(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else {
                for (final String childName : file.list()) {
                    deleteRecursively(path + File.separator + childName);
                }
                file.delete();
            }
        }
    }

}

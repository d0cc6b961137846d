package com.dalrevex.libfeatures.listener.record;

import android.media.AudioFormat;

/**
 * Describes how audio stored in buffers is represented.
 */
public enum PcmFormat {
    /**
     * Data is stored as unsigned byte values with integer samplesizes.
     */
    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT),
    /**
     * The default samplesize.
     */
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    /**
     * Bytes per mono sample; the recorder uses it to turn a byte count into frames.
     */
    private int bytesPerFrame;
    /**
     * AudioFormat encoding constant handed to AudioRecord.
     */
    private int audioFormat;

    PcmFormat(int bytesPerFrame, int audioFormat) {
        this.bytesPerFrame = bytesPerFrame;
        this.audioFormat = audioFormat;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public int getBytesPerFrame() {
        return bytesPerFrame;
    }
}

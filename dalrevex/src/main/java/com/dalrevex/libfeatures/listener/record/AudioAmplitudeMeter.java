/*
 * Measures the loudness of 16-bit sample buffers as a root-mean-square level, and leaves reporting
 * it to subclasses.
 */
package com.dalrevex.libfeatures.listener.record;

/**
 * 音量
 */
public abstract class AudioAmplitudeMeter {

    public int amplitude;

    public abstract int getAmplitude();

    /**
     * Example: samples 3 and 4 give (9+16)/2 = 12.5, whose square root truncates to 3; a readSize
     * of 0 keeps the old value.
     */
    public void updateAmplitude(short[] buffer, int readSize) {
        double sum = 0;
        for (int i = 0; i < readSize; i++) {
            sum += buffer[i] * buffer[i];
        }
        if (readSize > 0) {
            double amplitude = sum / readSize;
            this.amplitude = (int) Math.sqrt(amplitude);
        }
    }

}

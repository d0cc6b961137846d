/*
 * Stand-in for the mp3recorder library's com.czt.mp3recorder.util.LameUtil (not served here; the
 * original binds a native LAME build that encodes PCM into MP3). No MP3 encoder can be had here, so
 * "encoding" writes the 16-bit samples as they came (little-endian PCM) and flushing writes nothing:
 * a recording is kept whole, but as raw PCM.
 */
package com.czt.mp3recorder.util;

public final class LameUtil {
    private LameUtil() {
    }

    public static void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality) {
    }

    /** Writes samples samples of bufferLeft into mp3buf; the count of bytes written, -1 if it has no room. */
    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        if (mp3buf.length < samples * 2) {
            return -1;
        }
        for (int i = 0; i < samples; i++) {
            mp3buf[2 * i] = (byte) bufferLeft[i];
            mp3buf[2 * i + 1] = (byte) (bufferLeft[i] >> 8);
        }
        return samples * 2;
    }

    public static int flush(byte[] mp3buf) {
        return 0;
    }

    public static void close() {
    }
}

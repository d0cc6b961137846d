/*
 * Stand-in for the mp3recorder library's com.czt.mp3recorder.util.LameUtil (not served here; the
 * original binds a native LAME build that encodes PCM into MP3). It hands the samples on to jump3r,
 * LAME ported to Java (de.sciss:jump3r), through its encoder core alone (its javax.sound front end
 * is not on Android): init sets one encoder up, encode and flush give MP3 frames, close ends it.
 */
package com.czt.mp3recorder.util;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

public final class LameUtil {
    private static Lame lame;
    private static LameGlobalFlags flags;

    private LameUtil() {
    }

    public static synchronized void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality) {
        Lame encoder = new Lame();
        GainAnalysis gain = new GainAnalysis();
        BitStream bits = new BitStream();
        Presets presets = new Presets();
        QuantizePVT quantizePvt = new QuantizePVT();
        Quantize quantize = new Quantize();
        VBRTag vbrTag = new VBRTag();
        Version version = new Version();
        ID3Tag id3 = new ID3Tag();
        Reservoir reservoir = new Reservoir();
        Takehiro takehiro = new Takehiro();
        MPGLib mpg = new MPGLib();
        Interface mpgInterface = new Interface();
        Common common = new Common();
        encoder.setModules(gain, bits, presets, quantizePvt, quantize, vbrTag, version, id3, mpg);
        bits.setModules(gain, mpg, version, vbrTag);
        id3.setModules(bits, version);
        presets.setModules(encoder);
        quantize.setModules(bits, reservoir, quantizePvt, takehiro);
        quantizePvt.setModules(takehiro, reservoir, encoder.enc.psy);
        reservoir.setModules(bits);
        takehiro.setModules(quantizePvt);
        vbrTag.setModules(encoder, bits, version);
        mpg.setModules(mpgInterface, common);
        mpgInterface.setModules(vbrTag, common);

        LameGlobalFlags gfp = encoder.lame_init();
        gfp.num_channels = inChannel;
        gfp.in_samplerate = inSampleRate;
        gfp.out_samplerate = outSampleRate;
        gfp.brate = outBitrate;
        gfp.quality = quality;
        gfp.mode = inChannel == 1 ? MPEGMode.MONO : MPEGMode.JOINT_STEREO;
        // The stream is written as it comes and never gone back over, so no Xing/Info frame (LAME
        // leaves room for it at the start and fills it in only on a rewind).
        gfp.bWriteVbrTag = false;
        id3.id3tag_init(gfp);
        gfp.write_id3tag_automatic = false;
        if (encoder.lame_init_params(gfp) < 0) {
            throw new IllegalArgumentException("LAME refuses " + inSampleRate + " Hz, " + outBitrate + " kbit/s");
        }
        lame = encoder;
        flags = gfp;
    }

    /** Encodes samples samples of bufferLeft and bufferRight into mp3buf; the count of bytes written, negative when mp3buf is too small. */
    public static synchronized int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        int[] left = new int[samples];
        int[] right = new int[samples];
        for (int i = 0; i < samples; i++) {
            // LAME's int samples span the whole int range.
            left[i] = bufferLeft[i] << 16;
            right[i] = bufferRight[i] << 16;
        }
        return lame.lame_encode_buffer_int(flags, left, right, samples, mp3buf, 0, mp3buf.length);
    }

    /** Writes the last frames into mp3buf; the count of bytes written. */
    public static synchronized int flush(byte[] mp3buf) {
        return lame.lame_encode_flush(flags, mp3buf, 0, mp3buf.length);
    }

    public static synchronized void close() {
        if (lame != null) {
            lame.lame_close(flags);
            lame = null;
            flags = null;
        }
    }
}

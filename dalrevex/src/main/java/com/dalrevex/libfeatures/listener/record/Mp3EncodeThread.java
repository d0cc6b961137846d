package com.dalrevex.libfeatures.listener.record;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Encodes what PcmRecorder reads into its output file, on a thread of its own: each periodic
 * notification of the recording encodes the samples queued so far; finish() encodes the rest,
 * flushes and closes the file.
 */
class Mp3EncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    private final FileOutputStream output;
    private final byte[] mp3Buffer;
    private final List<short[]> queue = new ArrayList<>();
    private Handler handler;
    private boolean writeFailed;

    Mp3EncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("Mp3EncodeThread");
        output = new FileOutputStream(file);
        mp3Buffer = new byte[(int) (7200 + bufferSize * 2 * 1.25)];
    }

    @Override
    public synchronized void start() {
        super.start();
        handler = new Handler(getLooper());
    }

    Handler getHandler() {
        return handler;
    }

    void addPcmData(short[] data, int size) {
        synchronized (queue) {
            queue.add(Arrays.copyOf(data, size));
        }
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        encodeQueued();
    }

    /** Encodes what is left, then closes the file and ends the thread. */
    void finish() {
        handler.post(() -> {
            encodeQueued();
            close(true);
        });
    }

    /** The recording failed: what was encoded so far stays, nothing more is written. */
    void finishWithError() {
        handler.post(() -> close(false));
    }

    private void encodeQueued() {
        List<short[]> chunks;
        synchronized (queue) {
            chunks = new ArrayList<>(queue);
            queue.clear();
        }
        for (short[] chunk : chunks) {
            int bytes = LameUtil.encode(chunk, chunk, chunk.length, mp3Buffer);
            if (bytes > 0) {
                write(bytes);
            }
        }
    }

    private void close(boolean flush) {
        if (flush && !writeFailed) {
            int bytes = LameUtil.flush(mp3Buffer);
            if (bytes > 0) {
                write(bytes);
            }
        }
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LameUtil.close();
        quitSafely();
    }

    private void write(int bytes) {
        if (writeFailed) {
            return;
        }
        try {
            output.write(mp3Buffer, 0, bytes);
        } catch (IOException e) {
            writeFailed = true;
            e.printStackTrace();
        }
    }
}

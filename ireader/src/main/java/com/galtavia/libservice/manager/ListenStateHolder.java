package com.galtavia.libservice.manager;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.ServerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Where the reader's downloadable resources are, as the server's config lists them: the fonts,
 * and the voices of read-aloud by slot. It downloads them into the app's files (a font as soon
 * as it is added, a voice pack when the reader asks) and tells whether one is there. The config
 * names a resource by its path on the server; the file keeps the path's last part.
 */
public class ListenStateHolder {

    private static final ListenStateHolder instance = new ListenStateHolder();

    /** Told on the main thread how a download goes: the percentage done, then the end. */
    public interface ListenState {
        void onProgress(int progress);

        void onFinish();
    }

    private final List<String> fonts = new ArrayList<>();
    private final List<String> listenUrls = new ArrayList<>();
    private final ExecutorService downloads = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private ListenState listener;

    public static ListenStateHolder getInstance() {
        return instance;
    }

    public synchronized void clear() {
        fonts.clear();
        listenUrls.clear();
    }

    /** A font the config lists; it is downloaded unless it is here already. */
    public synchronized void addFont(String url) {
        fonts.add(url);
        if (!isFontExist(url)) {
            downloads.execute(() -> fetch(url, fontDir(), null, 0, 1));
        }
    }

    /** The voice at slot index; slots not set stay empty. */
    public synchronized void setListenUrl(int index, String url) {
        while (listenUrls.size() <= index) {
            listenUrls.add(null);
        }
        listenUrls.set(index, url);
    }

    /** The one listener told of the voice-pack downloads; null stops telling. */
    public synchronized void setListener(ListenState listener) {
        this.listener = listener;
    }

    public boolean isFontExist(String font) {
        return font != null && new File(fontDir(), fileName(font)).isFile();
    }

    public boolean isListenExist(String listen) {
        return listen != null && new File(listenDir(), fileName(listen)).isFile();
    }

    /** Where a voice resource lies on the device once downloaded. */
    public String getResourcePath(String listen) {
        return new File(listenDir(), fileName(listen)).getAbsolutePath();
    }

    /**
     * The reader's font of that type (1 to 5, the config's fonts in order) once it is downloaded;
     * the system's font for 0 or a font not here.
     */
    public synchronized Typeface getFontTypeface(int fontType) {
        if (fontType > 0 && fontType <= fonts.size() && isFontExist(fonts.get(fontType - 1))) {
            try {
                return Typeface.createFromFile(new File(fontDir(), fileName(fonts.get(fontType - 1))));
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return Typeface.DEFAULT;
    }

    /** Downloads one voice resource from url. */
    public void download(String url, ListenState state) {
        setListener(state);
        downloads.execute(() -> {
            if (fetch(url, listenDir(), state, 0, 1)) {
                finish(state);
            }
        });
    }

    /** Downloads every voice resource the config lists that is not here yet, then tells the end. */
    public void downloadAll(List<?> listen, ListenState state) {
        setListener(state);
        List<String> missing = new ArrayList<>();
        for (Object item : listen) {
            if (item != null && !isListenExist(item.toString())) {
                missing.add(item.toString());
            }
        }
        downloads.execute(() -> {
            for (int i = 0; i < missing.size(); i++) {
                if (!fetch(resourceHost() + missing.get(i), listenDir(), state, i, missing.size())) {
                    return;
                }
            }
            finish(state);
        });
    }

    /** The voice files lie on the app's server (AppConstants.LISTEN_URL_PREFIX), as it is now set. */
    private static String resourceHost() {
        return ServerManager.get().getRetrofit().baseUrl().toString();
    }

    private void finish(ListenState state) {
        main.post(() -> {
            if (state == listener) {
                state.onFinish();
            }
        });
    }

    /**
     * Fetches url into dir; the share of done files (of count) and of this file's bytes is
     * reported. A failed download leaves no file.
     */
    private boolean fetch(String url, File dir, ListenState state, int done, int count) {
        File target = new File(dir, fileName(url));
        File part = new File(dir, target.getName() + ".part");
        dir.mkdirs();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = body.contentLength();
            long read = 0;
            int reported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    int progress = (int) ((done + (total > 0 ? (double) read / total : 0)) * 100 / count);
                    if (state != null && progress != reported) {
                        reported = progress;
                        main.post(() -> {
                            if (state == listener) {
                                state.onProgress(progress);
                            }
                        });
                    }
                }
            }
            return part.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            part.delete();
            return false;
        }
    }

    private static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static File fontDir() {
        return new File(AppContextHolder.getContext().getFilesDir(), "font");
    }

    private static File listenDir() {
        return new File(AppContextHolder.getContext().getFilesDir(), "listen");
    }
}

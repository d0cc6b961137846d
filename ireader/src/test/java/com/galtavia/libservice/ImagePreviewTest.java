/*
 * Opens the image preview over a plain host activity, with the picture served by a local
 * MockWebServer, then long-presses the picture and works the sheet that appears. Cancelling must
 * close the sheet without the server seeing any request. Saving must download the picture, toast
 * the saved message, and leave a JPEG in the album mounted through Served.Album.
 */
package com.galtavia.libservice;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.galtavia.ireader.Served;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A comment's picture in the preview: a long press offers to save it, and saving puts it in the album.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    @Rule
    public final Served served = new Served();

    /** Opens the preview the way the comment lists do, and long-presses the picture. */
    private static Dialog longPress(String url) {
        // A bare FragmentActivity is enough as the host; the builder starts the preview from it
        // with one picture at index 0 and PreviewFragment as the page.
        Activity comments = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GPreviewBuilder.from(comments).setData(Collections.singletonList(new ImagePreview(url)))
                .setUserFragment(PreviewFragment.class).setCurrentIndex(0).start();
        GPreviewActivity screen = open(GPreviewActivity.class);
        screen.findViewById(R.id.photoView).performLongClick();
        // Advances the main looper by a second so the long press is handled and its dialog is
        // shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLongPressOffersToSaveAndCancelFetchesNothing() throws Exception {
        // Nothing is enqueued on this server, and the request count of 0 after cancel checks that
        // nothing reached it.
        MockWebServer pictures = new MockWebServer();
        pictures.start();
        Dialog sheet = longPress(pictures.url("/comment.png").toString());
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.tv_cancel));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(sheet.isShowing());
        assertEquals(0, pictures.getRequestCount());

        pictures.shutdown();
    }

    @Test
    public void savePutsThePictureInTheAlbum() throws Exception {
        Served.Album album = Served.Album.mount();
        // A 4×4 bitmap encoded as PNG is the only response the server gives.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer pictures = new MockWebServer();
        pictures.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        pictures.start();
        Dialog sheet = longPress(pictures.url("/comment.png").toString());
        click(sheet.findViewById(R.id.tv_save));
        // Saving completes later, so the test polls for a toast every 50 ms, up to 200 times
        // (about ten seconds), and stops as soon as any toast appears.
        for (int i = 0; i < 200 && Served.toast() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("已保存至相册", Served.toast());
        // The album is checked for a JPEG, not for the PNG format that was served.
        assertTrue(album.holdsJpeg());
        pictures.shutdown();
    }
}

package com.galtavia.libservice;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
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
        Activity comments = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GPreviewBuilder.from(comments).setData(Collections.singletonList(new ImagePreview(url)))
                .setUserFragment(PreviewFragment.class).setCurrentIndex(0).start();
        GPreviewActivity screen = open(GPreviewActivity.class);
        screen.findViewById(R.id.photoView).performLongClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLongPressOffersToSaveAndCancelFetchesNothing() throws Exception {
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

    /**
     * The album as the device's MediaStore keeps it: it takes a picture's row under the wildcard
     * image type the saving library names (Robolectric's own media provider refuses that type).
     */
    public static class Album extends ContentProvider {
        private final ContentValues row = new ContentValues();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            row.putAll(values);
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            row.putAll(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void savePutsThePictureInTheAlbum() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Album album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer pictures = new MockWebServer();
        pictures.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        pictures.start();
        Dialog sheet = longPress(pictures.url("/comment.png").toString());
        click(sheet.findViewById(R.id.tv_save));
        for (int i = 0; i < 200 && Served.toast() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("已保存至相册", Served.toast());
        assertEquals("DCIM/" + RuntimeEnvironment.getApplication().getPackageName(), album.row.getAsString("relative_path"));
        assertEquals(Integer.valueOf(0), album.row.getAsInteger("is_pending"));
        byte[] jpeg = picture.toByteArray();
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        pictures.shutdown();
    }
}

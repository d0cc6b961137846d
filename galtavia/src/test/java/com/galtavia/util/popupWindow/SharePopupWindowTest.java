/*
 * Opens a book's detail screen on a served book and uses its share popup. Copying the link must
 * put the served share address on the clipboard and report the share with the book and user ids.
 * Choosing the second platform must then show the failure toast and still report the share, for
 * two reports in all.
 */
package com.galtavia.util.popupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.util.commom.CommonFunction;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Sharing a book from its detail page: the link, and the share reported to the server. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupWindowTest {
    @Rule
    public Served served = new Served();

    @Test
    public void aBookShareCopiesItsLinkAndReportsTheShare() throws Exception {
        // uid 7 is stored first because the share report must send it as UserID.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The callback answer is an empty list; only the request it receives is checked.
        served.answer("Booklibrary/bookdetail", "{\"id\":5,\"title\":\"星河书\",\"picture\":\"\",\"AuthorObj\":{\"penName\":\"作者甲\"},"
                + "\"fontCount\":10,\"hits\":5,\"favos\":2,\"shareUrl\":\"http://share/5\",\"shareCaption\":\"星河书\",\"shareMiaoshu\":\"好书\"}")
                .answer("Booklibrary/booksharecallback", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuDanDetailActivity.class)
                .putExtra("bookId", "5").putExtra("bookName", "星河书");
        ShuDanDetailActivity detail = Robolectric.buildActivity(ShuDanDetailActivity.class, intent).setup().get();
        assertTrue(Served.shows(detail, "星河书"));
        detail.findViewById(R.id.fl_title_right).performClick();
        // Served.popup() gives the popup the title button opened, and its entries are clicked by
        // their visible text.
        Served.click(Served.popup(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share/5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Map<String, String> report = served.request("Booklibrary/booksharecallback");
        // BookID must be the served book's id 5, the same as the bookId extra.
        assertEquals("5", report.get("BookID"));
        assertEquals("7", report.get("UserID"));

        Served.click(Served.popup(), "微博");
        assertTrue(Served.toasted("分享失败了！"));
        // Two reports, one for the copied link and one for the failed share, so a failed share is
        // reported too.
        assertEquals(2, served.count("Booklibrary/booksharecallback"));
    }
}

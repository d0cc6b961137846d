/*
 * Exercises the web page opened from the login screen's agreement text and the app's HTML text
 * page. The agreement test taps a link span, finds the WebView the page built, and checks the
 * loaded address. It then calls the script bridge's godetail directly, as page script would, and
 * reads the activity that started. The text-page test routes with title and content extras and
 * checks the markup is shown as plain text.
 */
package com.galtavia.libservice;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtavia.ireader.Served;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libservice.component.HtmlActivity;
import com.galtavia.libservice.component.WebActivity;
import com.galtavia.libservice.component.js.JsBridgeProxy;
import com.galtavia.libservice.ui.activity.LoginNewActivity;

import android.text.Spanned;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The in-app web page (an agreement opened from the login screen) with its script bridge, and the
 * app's own text pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeiboOffline.class, instrumentedPackages = "com.weibo.ssosdk")
public class WebPageTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void agreementLinkOpensThePageWhoseScriptCanOpenABook() {
        LoginNewActivity login = route(LoginNewActivity.class, "/service/login");
        TextView tip = login.findViewById(R.id.tv_tip);
        Spanned text = (Spanned) tip.getText();
        // getSpans returns the clickable spans in text order; the second one is the link this test
        // expects to open the privacy page.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(tip);
        WebActivity page = open(WebActivity.class);

        // The WebView is not looked up by id; find walks the content layout the page was placed in
        // until it reaches one.
        WebView web = find(page.findViewById(R.id.contentLayout), WebView.class);
        assertEquals(ServerManager.PRIVACY_URL, shadowOf(web).getLastLoadedUrl());
        ((JsBridgeProxy) shadowOf(web).getJavascriptInterface(WebActivity.BRIDGE_NAME)).godetail(42);
        // Reads the next activity the application recorded as started, which here is the book
        // screen the bridge asked for.
        android.content.Intent book = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.galtavia.ireader.book.ui.activity.NovelActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(42, book.getIntExtra("novel_id", 0));
    }

    @Test
    public void textPageShowsItsTitleAndContent() {
        HtmlActivity page = route(HtmlActivity.class, "/service/html", "title", "无痕订阅", "content", "<p>Chapters are bought <b>quietly</b>.</p>");
        assertEquals(true, shows(page, "无痕订阅"));
        // The <p> and <b> tags are dropped and only their text is shown; trim removes whitespace
        // left around the paragraph.
        assertEquals("Chapters are bought quietly.", ((TextView) page.findViewById(R.id.html_content)).getText().toString().trim());
        click(page.findViewById(R.id.html_content));
    }

    /** The first view of that type at or under the view, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself is tested before its children, and children in index order,
        // so the first match in that walk is returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

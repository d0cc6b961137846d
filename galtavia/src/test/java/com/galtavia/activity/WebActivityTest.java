/*
 * Checks the info page screen against Served's server: opened from the registration's service
 * link, it loads the agreement address the server returns and can try sharing; opened by key, it
 * shows the served page text; given an address, it loads that address and offers no sharing. The
 * helpers build the screen from its three extras and read what its WebView was last given, an
 * address or page data.
 */
package com.galtavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpCode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The info pages: each key fetches its page or loads the address it is given, under the caller's title. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Rule
    public Served served = new Served();

    /**
     * Builds and runs the screen through setup with the name, key and address the tests vary; the
     * address may be null.
     */
    private static WebActivity open(String name, String key, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("name", name).putExtra("en_title", key).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String loaded(WebActivity page) throws InterruptedException {
        WebView web = page.findViewById(R.id.webView);
        Served.until(() -> shadowOf(web).getLastLoadedUrl() != null || shadowOf(web).getLastLoadData() != null);
        // The loaded address wins when there is one; otherwise the page data's text is returned.
        return shadowOf(web).getLastLoadedUrl() != null ? shadowOf(web).getLastLoadedUrl() : shadowOf(web).getLastLoadData().data;
    }

    @Test
    public void theAgreementFromTheRegistrationIsFetchedAndShownAndShared() throws Exception {
        // The rule's before step has already pointed HttpCode.URL at the test server, so the
        // agreement address lies on it.
        String agreement = HttpCode.URL + "agreement.html";
        served.answer("Onepage/useragreement", "{\"shareUrl\":\"" + agreement + "\",\"shareCaption\":\"用户协议\","
                + "\"shareMiaoshu\":\"协议全文\",\"picture\":\"\"}");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_service).performClick();
        Intent next = Served.started(register);
        assertEquals(WebPage.USERAGREEMENT.getName(), next.getStringExtra("en_title"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals(agreement, loaded(page));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page.findViewById(R.id.iv_title_right_img2).performClick();
        Served.click(Served.popup(), "QQ");
        // The share is expected to end with the failure toast.
        assertTrue(Served.toasted("分享失败了！"));
    }

    @Test
    public void aPageByKeyShowsTheServedTextAndAGivenAddressLoadsWithoutSharing() throws Exception {
        // Served keys its answers by the path after the slash, query included; the escaped content
        // must come out as real markup in the loaded data.
        served.answer("Index/page?en_title=cover", "{\"content\":\"&lt;p&gt;封面规范&lt;/p&gt;\"}");
        WebActivity cover = open("封面规范", WebPage.COVER.getName(), null);
        assertTrue(Served.shows(cover, "封面规范"));
        assertTrue(loaded(cover).contains("<p>封面规范</p>"));

        WebActivity help = open("帮助中心", WebPage.HELP_CENTER.getName(), "http://help");
        assertEquals("http://help", loaded(help));
        // A given address leaves the share button hidden.
        assertEquals(View.GONE, help.findViewById(R.id.iv_title_right_img2).getVisibility());
    }
}

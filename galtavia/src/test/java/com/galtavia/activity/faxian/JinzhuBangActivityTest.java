/*
 * Drives the patron ranking screen under Robolectric, with replies set up on the Served rule. The
 * first test checks that page 1 is requested and shown. It then follows the 说明 link into
 * WebActivity and waits for the rules URL to load. The second test checks that a refused load-more
 * asks for the same page again.
 */
package com.galtavia.activity.faxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.WebActivity;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patron ranking and its rules page. */
@RunWith(RobolectricTestRunner.class)
public class JinzhuBangActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void patronsListedAndRulesPageLoaded() throws Exception {
        // The reply's totalWsCount of 88 is checked below as the text 消费88SAN值.
        served.answer("Index/goldMaster", "[{\"nickname\":\"金主甲\",\"theFace\":\"\",\"totalWsCount\":\"88\"}]");
        JinzhuBangActivity patrons = Robolectric.buildActivity(JinzhuBangActivity.class).setup().get();
        assertTrue(Served.shows(patrons, "金主甲"));
        assertTrue(Served.shows(patrons, "消费88SAN值"));
        assertEquals("1", served.request("Index/goldMaster").get("page"));

        Served.click(patrons, "说明");
        Intent rules = Served.started(patrons);
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules reply is set only after the intent is caught, so the WebActivity built next
        // makes the Onepage/goldmasterlist request itself.
        served.answer("Onepage/goldmasterlist", "{\"shareUrl\":\"http://rules.example/gold\"}");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, rules).setup().get();
        served.request("Onepage/goldmasterlist");
        WebView web = page.findViewById(R.id.webView);
        // The URL loads only after that reply is handled, so this polls up to 100 times, 30 ms
        // apart, calling Served.shows on the page between checks.
        for (int i = 0; i < 100 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Served.shows(page, "金主榜奖励");
            Thread.sleep(30);
        }
        assertEquals("http://rules.example/gold", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPageThatFailedIsAskedAgainByTheNextLoadMore() throws Exception {
        served.answer("Index/goldMaster", "[{\"nickname\":\"金主甲\",\"theFace\":\"\",\"totalWsCount\":\"88\"}]");
        JinzhuBangActivity patrons = Robolectric.buildActivity(JinzhuBangActivity.class).setup().get();
        assertTrue(Served.shows(patrons, "金主甲"));
        served.request("Index/goldMaster");
        SuperRecyclerView list = patrons.findViewById(R.id.recyclerView_jinzhu_bang);

        served.refuse("Index/goldMaster", "服务器繁忙");
        // An idle scroll state is what starts the list's load-more. With the reply refused, page 2
        // is asked for and the server's message is toasted.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", served.request("Index/goldMaster").get("page"));
        assertTrue(Served.toasted("服务器繁忙"));
        served.answer("Index/goldMaster", "[{\"nickname\":\"金主乙\",\"theFace\":\"\",\"totalWsCount\":\"66\"}]");
        // After the failure the page number has not moved on, so the retry asks for page 2 again
        // and shows 金主乙.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", served.request("Index/goldMaster").get("page"));
        assertTrue(Served.shows(patrons, "金主乙"));
    }
}

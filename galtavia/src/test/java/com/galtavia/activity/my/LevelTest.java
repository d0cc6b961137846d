/*
 * Checks the level screen against a served myLevel answer: the derived gap to the next level, the
 * experience and monthly allowance texts, and the arc set to experience out of upgrade. Its three
 * buttons lead to the two served rule URLs in WebActivity and to the experience history, whose
 * list asks for page 1. The second test takes the history list offline and shows that a failed
 * next page is asked for again on the following scroll rather than skipped.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import com.czp.library.ArcProgress;
import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.WebActivity;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.CommonFunction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level screen: level, experience and allowances, its two rule pages and the experience history. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    @Rule
    public Served served = new Served();

    @Test
    public void showsTheLevelAndLeadsToItsRulesAndHistory() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        served.answer("User/myLevel", "{\"level\":4,\"nextLevel\":5,\"experience\":3,\"upgrade\":10,\"nowRecommendedVotes\":2,"
                        + "\"nowBlade\":1,\"nowMonthlyTickets\":3,\"nowMoney\":50,\"experienceUrl\":\"http://exp\",\"levelwelfareUrl\":\"http://welfare\"}")
                .answer("User/getExperiences", "[{\"theType\":2,\"note\":\"每日签到\",\"experience\":5,\"addTime\":1500000000}]");
        MineLevelActivity level = Robolectric.buildActivity(MineLevelActivity.class).setup().get();
        // The gap is upgrade minus experience, 10 − 3 = 7, shown with nextLevel 5.
        assertTrue(Served.shows(level, "还差7升级Lv5"));
        assertTrue(Served.shows(level, "3经验值"));
        assertTrue(Served.shows(level, "一月3张"));
        ArcProgress arc = level.findViewById(R.id.arc_progress);
        // The arc may be set after setup, so the test waits for progress to reach experience 3;
        // its max is upgrade 10.
        assertTrue(Served.until(() -> arc.getProgress() == 3));
        assertEquals(10, arc.getMax());

        level.findViewById(R.id.cl_btn1).performClick();
        Intent help = Served.started(level);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        // cl_btn1 opens experienceUrl, and cl_btn2 below opens levelwelfareUrl.
        assertEquals("http://exp", help.getStringExtra("url"));
        level.findViewById(R.id.cl_btn2).performClick();
        assertEquals("http://welfare", Served.started(level).getStringExtra("url"));

        level.findViewById(R.id.cl_btn3).performClick();
        LevelExplainActivity history = Robolectric.buildActivity(LevelExplainActivity.class, Served.started(level)).setup().get();
        assertEquals("1", served.request("User/getExperiences").get("page"));
        // theType 2 with the note 每日签到 is shown as 签到, and experience 5 as 5点经验值.
        assertTrue(Served.shows(history, "签到"));
        assertTrue(Served.shows(history, "5点经验值"));
    }

    @Test
    public void aHistoryPageLostOfflineIsAskedAgain() throws Exception {
        served.answer("User/getExperiences", "[{\"theType\":2,\"note\":\"每日签到\",\"experience\":5,\"addTime\":1500000000}]");
        LevelExplainActivity history = Robolectric.buildActivity(LevelExplainActivity.class).setup().get();
        assertTrue(Served.shows(history, "签到"));
        // Accounts for the first-page request before the scrolls below.
        served.request("User/getExperiences");
        SuperRecyclerView list = history.findViewById(R.id.recyclerView_explain);

        served.drop("User/getExperiences");
        // With no active network and the endpoint dropped, the page-2 load fails with the
        // connection toast.
        shadowOf((ConnectivityManager) history.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", served.request("User/getExperiences").get("page"));
        assertTrue(Served.toasted("请检查网络连接情况"));
        // Page 2 is asked for again, so the failed load did not move on to page 3.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", served.request("User/getExperiences").get("page"));
    }
}

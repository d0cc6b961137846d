/*
 * Robolectric tests of MyTaskActivity and QiandaoActivity with a logged-in user 7. Each test gives
 * the rule a JSON answer for an endpoint before the screen that requests it is built. It then
 * reads labels and text from the views and checks which requests were sent and with which fields.
 * The sign-in test carries the intent started from the task list into a newly built
 * QiandaoActivity.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.commom.CommonFunction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tasks and their rewards, and the daily sign-in they lead to. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Rule
    public Served served = new Served();

    @Before
    public void logIn() {
        // Both the login flag and the uid are stored; the 7 then comes back as the UserID field of
        // the requests checked below.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
    }

    /**
     * Returns the current text of the TextView with the given id as a String.
     */
    private static String text(MyTaskActivity tasks, int id) {
        return ((TextView) tasks.findViewById(id)).getText().toString();
    }

    @Test
    public void tasksShowTheirStateAndAClaimableRewardIsClaimedOnce() throws Exception {
        // The task states map to labels as follows: taskQiandao 0 gives "签到", taskTucao 1 gives
        // "领取", taskShuping 2 gives "已完成", and taskTuijianpiao 0 gives "未完成". Progress 40 is shown
        // as "40%".
        served.answer("User/myTask", "{\"progress\":40,\"taskQiandao\":0,\"taskQiandaoExperience\":\"+5经验\","
                + "\"taskTucao\":1,\"taskTucaoExperience\":\"+10经验\",\"taskShuping\":2,\"taskShupingExperience\":\"+10经验\","
                + "\"taskTuijianpiao\":0,\"taskDingyue\":0,\"taskDashang\":0,\"taskShare\":0,\"taskDone\":0}");
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        assertTrue(Served.shows(tasks, "40%"));
        assertEquals("签到", text(tasks, R.id.tv_sign_status));
        assertEquals("领取", text(tasks, R.id.tv_tucao_status));
        assertEquals("已完成", text(tasks, R.id.tv_book_comment_status));
        assertEquals("未完成", text(tasks, R.id.tv_ticket_status));

        tasks.findViewById(R.id.tv_ticket_status).performClick();
        // The task in state 1 can be claimed, and tapping it posts User/getTsukkomiReward with
        // UserID 7.
        tasks.findViewById(R.id.tv_tucao_status).performClick();
        assertEquals("7", served.request("User/getTsukkomiReward").get("UserID"));
        // The label turns to "已完成" only after the reward answer arrives, so the check polls for
        // it.
        assertTrue(Served.until(() -> "已完成".equals(text(tasks, R.id.tv_tucao_status))));
        assertEquals(0, served.count("User/getTuijianpiaoReward"));
    }

    @Test
    public void anUnsignedDayLeadsToTheSignInWhichSignsToday() throws Exception {
        // Only the progress and a sign-in state of 0 are given; the rest of the task fields are
        // left out.
        served.answer("User/myTask", "{\"progress\":0,\"taskQiandao\":0}");
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        assertTrue(Served.shows(tasks, "签到"));
        tasks.findViewById(R.id.tv_sign_status).performClick();
        Intent next = Served.started(tasks);
        // The sign-in screen gets the task's state 0 through the "sign_status" extra.
        assertEquals(0, next.getIntExtra("sign_status", -1));

        // The answer is set before the sign-in screen is built, because creating it requests
        // User/getSign.
        served.answer("User/getSign", "{\"signinCount\":3,\"taskQiandaoExperience\":\"+5经验\"}");
        QiandaoActivity sign = Robolectric.buildActivity(QiandaoActivity.class, next).setup().get();
        assertEquals("7", served.request("User/getSign").get("UserID"));
        assertTrue(Served.shows(sign, "已连续签到3天"));
        assertTrue(Served.shows(sign, "签到奖励：+5经验"));
        // The count is raised to 4 before tapping, so "已连续签到4天" can appear only if getSign is
        // asked again after the sign-in.
        served.answer("User/getSign", "{\"signinCount\":4,\"taskQiandaoExperience\":\"+5经验\"}");
        Served.click(sign, "签到");
        // The date sent is today's local date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), served.request("User/setSign").get("date"));
        assertTrue(Served.shows(sign, "今日已签到"));
        // Once signed, the button reads "今日已签到" and is disabled, so no second sign-in can be
        // tapped.
        assertFalse(((Button) Served.find(sign, "今日已签到")).isEnabled());
        assertTrue(Served.shows(sign, "已连续签到4天"));
    }
}

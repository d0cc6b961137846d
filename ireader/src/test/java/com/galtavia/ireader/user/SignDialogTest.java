/*
 * Shows the sign-in dialog over an account screen once for each ad platform name the server may
 * return, "ylh" and "csj", and taps its video action each time. Each round checks that the dialog
 * shows the streak and reward from its arguments and that the platform type is asked for with
 * position "sign". After both rounds, the test checks that the reward callback was never called.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.user.ui.activity.AccountActivity;
import com.galtavia.ireader.user.ui.dialog.SignDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The sign-in dialog's reward video: the platform the server names is asked, and shows no ad. */
@RunWith(RobolectricTestRunner.class)
public class SignDialogTest {
    @Rule
    public Served served = new Served();

    @Test
    public void aRewardVideoOnEitherPlatformShowsNoneAndEarnsNothing() {
        served.signIn(7);
        AccountActivity host = Robolectric.buildActivity(AccountActivity.class).setup().get();
        List<Integer> rewarded = new ArrayList<>();
        for (String platform : new String[] {"ylh", "csj"}) {
            // The platform answer is replaced before each dialog, so each round sees a different
            // platform.
            served.answer("getAdPlatformType", "{\"type\":\"" + platform + "\",\"type_name\":\"" + platform + "\"}");
            // The argument 20 appears as "+20", and the argument 3 as a weekly streak of 3 days.
            new XPopup.Builder(host).asCustom(new SignDialog(host, "看视频再领书币", "取消", "看视频", 20, 3,
                    "2024-05-01", false, 2, index -> {
                        rewarded.add(index);
                        return Unit.INSTANCE;
                    })).show();
            ShadowLooper.idleMainLooper();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(Served.shows(dialog, "本周连续签到3 天"));
            assertTrue(Served.shows(dialog, "+20"));
            Served.click(dialog.findViewById(R.id.tv_content));
            ShadowLooper.idleMainLooper();
            assertEquals("sign", served.request("getAdPlatformType").queryParameter("position"));
        }
        // One getAdPlatformType request per round: two platforms, two calls.
        assertEquals(2, served.count("getAdPlatformType"));
        assertTrue(rewarded.isEmpty());
    }
}

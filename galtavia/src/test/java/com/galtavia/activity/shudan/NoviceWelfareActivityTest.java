/*
 * Opens the welfare screen, taps its button and builds the guide from the intent that tap started,
 * then checks that the guide's pager has seven pages and that tapping the seventh day moves the
 * pager there.
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.galtavia.R;
import com.galtavia.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Novice welfare and its seven-day guide. */
@RunWith(RobolectricTestRunner.class)
public class NoviceWelfareActivityTest {

    @Test
    public void welfareOpensTheSevenDayGuide() throws Exception {
        NoviceWelfareActivity welfare = Robolectric.buildActivity(NoviceWelfareActivity.class).setup().get();
        welfare.findViewById(R.id.iv_btn).performClick();
        NoviceTaskActivity guide = Robolectric.buildActivity(NoviceTaskActivity.class, Served.started(welfare)).setup().get();
        ViewPager days = guide.findViewById(R.id.vp_choose_type);
        assertEquals(7, days.getAdapter().getCount());
        // Pages are zero-based, so the seventh of seven days is item 6.
        Served.click(guide, "第七天");
        assertEquals(6, days.getCurrentItem());
        assertTrue(Served.shows(guide, "新手任务"));
    }
}

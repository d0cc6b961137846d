/*
 * Shows the month-ticket rank for each of the months before the current one, newest first. For
 * each month, the loop builds a tab title and gets a rank fragment from the router, passing that
 * month's year, month and the readership. All fragments are created up front and kept in a list
 * that the pager adapter serves by position. The tab strip and the pager are wired in both
 * directions, so tapping a tab and swiping a page stay in step.
 */
package com.galtavia.ireader.home.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.rank.ui.Pages;
import com.galtavia.libbase.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * The month-ticket ranks of the past months of a readership ("novel_sex"), a page per month from
 * the last one back.
 */
@Route(path = "/main/rank_month")
public class MonthRankActivity extends BaseActivity {

    /**
     * Number of past months shown, so the pager always has six pages.
     */
    private static final int MONTHS = 6;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Readership passed on to every month fragment; it stays 1 when the caller does not supply it.
     */
    @Autowired(name = "novel_sex")
    int novelSex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_rank;
    }

    @Override
    protected void initView() {
        List<String> titles = new ArrayList<>();
        List<Fragment> months = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < MONTHS; i++) {
            // The month steps back before it is read, so the first page is last month, not the
            // current one; in January the first page is December, with Calendar rolling the year
            // back.
            month.add(Calendar.MONTH, -1);
            // Calendar months count from 0, hence the +1 here and in the "month" argument below.
            titles.add(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            months.add((Fragment) ARouter.getInstance().build("/main/fragment_month_rank")
                    .withInt("year", month.get(Calendar.YEAR))
                    .withInt("month", month.get(Calendar.MONTH) + 1)
                    .withInt("novel_sex", novelSex)
                    .navigation());
        }
        // With this behaviour only the page on screen is resumed; the other fragments stay created
        // but paused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return months.get(position);
            }

            @Override
            public int getCount() {
                return months.size();
            }
        });
        // A tab tap moves the pager; the bind below moves the tab highlight when the pager is
        // swiped.
        Pages.tabs(magicIndicator, titles, viewPager::setCurrentItem);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}

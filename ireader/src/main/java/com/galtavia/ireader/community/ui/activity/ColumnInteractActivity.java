/*
 * Shows two ranking pages for one column, a fans page and a hurry page, in a swipeable pager with
 * a tab strip above it. The launch extras column_id, word and hurry are injected into fields and
 * passed on to the page fragments, which are looked up by route path. initAdapter builds the tab
 * adapter and fills it, and only then wires up the pager and the tab strip, because both size
 * themselves from the tabs already added. The background of rlItem follows the selected page, and
 * setStatusBarColor sets it for the first page.
 */
package com.galtavia.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galtavia.R;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/main/community_column_interact")
public class ColumnInteractActivity extends BaseRxActivity {
    /**
     * Injected from the launch intent. When an extra is absent, the field keeps its current value,
     * which is 0 for a fresh int.
     */
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "word")
    int word;
    @Autowired(name = "hurry")
    int hurry;
    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.galtavia.ireader.R.id.rl_item)
    RelativeLayout rlItem;
    /**
     * Holds the fragments and their titles in the same order. The pager, the tab strip's count and
     * the title text all read from it.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected void loadData() {
        super.loadData();

    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initAdapter() {
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Must run before setupIndicatorAndPager. That step takes the offscreen limit from the
        // number of tabs present at that moment, and the tab strip builds its titles when it is
        // attached.
        addFragments();
        setupIndicatorAndPager();
    }

    private void addFragments() {
        // The fans tab is index 0 and the hurry tab is index 1. onPageSelected and the initial
        // background in setStatusBarColor rely on that order.
        BaseFragment fans = (BaseFragment) ARouter.getInstance().build("/main/fragment_column_fans").withInt("column_id", columnId).navigation();
        // this.hurry is needed because the local fragment variable has the same name. This
        // fragment receives column_id, word and hurry, while the fans fragment gets only
        // column_id.
        BaseFragment hurry = (BaseFragment) ARouter.getInstance().build("/main/fragment_column_hurry").withInt("column_id", columnId).withInt("word", word).withInt("hurry", this.hurry).navigation();
        tabAdapter.addTab(fans, "粉丝榜");
        tabAdapter.addTab(hurry, "催更榜");
    }

    private void setupIndicatorAndPager() {

        // view pager
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        // The offscreen limit above equals the tab count, 2 here, so both page fragments stay
        // alive while the user switches between them.
        viewPager.setAdapter(tabAdapter);

        // magic indicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            // Ignores the view argument and only switches the pager. The page change then reaches
            // the tab strip through ViewPagerHelper.bind below.
            private void onTitleClick(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // Returns 0 when the adapter has no title list, which gives an empty tab strip
                // instead of a call on null.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 17dp width set next, not at the
                // title's width, with 3dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(com.galtavia.ireader.R.color.white));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 24), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
                simplePagerTitleView.setSelectedColor(getResources().getColor(com.galtavia.ireader.R.color.white));
                // index comes from the navigator and is below getCount, so it only reaches this
                // line when the title list is non-null.
                simplePagerTitleView.setText(tabAdapter.getTitles().get(index).getTitle());
                simplePagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip, so the underline and
        // the title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager does not report the initial page, so setStatusBarColor sets the page-0
                // background itself.
                if (position == 0) {
                    rlItem.setBackgroundResource(com.galtavia.ireader.R.mipmap.bg_fans);
                } else {
                    // Every index other than 0 lands here. With two tabs, that is only the hurry
                    // page.
                    rlItem.setBackgroundResource(com.galtavia.ireader.R.mipmap.bg_hurry);
                }
            }
        });

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back button is bound to this method, so clicks with any other id are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void setStatusBarColor() {
        super.setStatusBarColor();
        // Sets light status bar icons over a transparent bar, so rlItem's background shows behind
        // the bar.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        rlItem.setBackgroundResource(com.galtavia.ireader.R.mipmap.bg_fans);
    }

    @Override
    protected int getLayoutId() {
        // The layout is read from com.galtavia.ireader.R, as is rl_item. The other three view ids
        // come from com.galtavia.R.
        return com.galtavia.ireader.R.layout.activity_column_interact;
    }

}

/*
 * Shows a book's chapter list and bookmarks as swipeable tabs, or only the bookmark page under a
 * custom title when markTitle is non-empty. initViews creates the tab adapter, loadFragments fills
 * it with fragments built through ARouter, and initIndicator then wires MagicIndicator titles to
 * the ViewPager. The single tvOrder label is shared by both pages. On the chapter page it shows
 * and toggles the chapter sort order; elsewhere it reflects and triggers the bookmark fragment's
 * edit state. initViews reads the book, markTitle and index fields, so they must already hold the
 * launch extras.
 */
package com.galtavia.ireader.book.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.ui.fragment.BookMarkFragment;
import com.galtavia.ireader.book.ui.fragment.ChapterFragment;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/main/book_option")
public class BookOptionActivity extends BaseRxActivity {

    /**
     * The book passed as the "book" extra; when it is absent, initViews closes the activity before
     * building anything.
     */
    @Autowired(name = "book")
    BookDetail bookDetail;

    /**
     * When non-empty, only the bookmark page is added, titled with this text, and the indicator
     * line is drawn transparent.
     */
    @Autowired(name = "markTitle")
    String markTitle;

    /**
     * Chapter index forwarded to the chapter fragment; it stays -1 when the extra is missing,
     * because the injector uses the current value as its default.
     */
    @Autowired(name = "index")
    int index = -1;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_order)
    TextView tvOrder;

    /**
     * Its title list drives both the pager page count and the indicator titles.
     */
    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    /**
     * Stays null in bookmark-only mode, which is why every chapter branch checks it for null.
     */
    private ChapterFragment chapterFragment;

    private BookMarkFragment bookMarkFragment;

    private void loadFragments() {

        if (bookDetail == null) {
            finish();
        }

        bookMarkFragment = (BookMarkFragment) ARouter.getInstance()
                .build("/main/fragment_bookmark")
                .withInt("novel_id", bookDetail.getNovel_id())
                .withParcelable("book",bookDetail)
                .navigation();

        // The order of addTab calls fixes page indexes: with no markTitle, page 0 is chapters and
        // page 1 is bookmarks; otherwise the bookmark page is page 0.
        if (TextUtils.isEmpty(markTitle)) {
            chapterFragment = (ChapterFragment) ARouter.getInstance().build("/main/fragment_chapter")
                    .withParcelable("book", bookDetail)
                    .withInt("index",index)
                    .navigation();

            fragmentAdapter.addTab(chapterFragment, "目录");
            fragmentAdapter.addTab(bookMarkFragment, "书签");
        } else {
            fragmentAdapter.addTab(bookMarkFragment, markTitle);
        }
    }

    private void initIndicator() {

        // The limit equals the tab count (1 or 2), so neither fragment is torn down while the
        // other page is shown.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());

        viewPager.setAdapter(fragmentAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs when the adapter has no title list yet.
                return fragmentAdapter.getTitles() == null ? 0 : fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws a fixed 17dp line with 3dp rounded ends instead of matching
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setLineWidth(UIUtil.dip2px(context, 17));

                indicator.setRoundRadius(UIUtil.dip2px(context, 3));

                // In single-page mode the colour is transparent, so no underline appears under the
                // custom title.
                indicator.setColors(getResources().getColor(TextUtils.isEmpty(markTitle) ? com.galtavia.ireader.R.color.colorAccent_yd : com.galtavia.ireader.R.color.transparent));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(17);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 24), 0);
                // The night-mode flag is read from Hawk each time a title is built and defaults to
                // false, giving the day colours.
                titleView.setNormalColor(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.gray_666_night : com.galtavia.ireader.R.color.gray_666));
                titleView.setSelectedColor(getResources().getColor(Hawk.get("modeNight", false) ? com.galtavia.ireader.R.color.color_title_night : com.galtavia.ireader.R.color.color_title));
                titleView.setText(fragmentAdapter.getTitles().get(index).getTitle());

                titleView.setOnClickListener((view) -> {
                    // Tapping a title only moves the pager; the indicator follows through the
                    // listener added in bindIndicatorToPager.
                    selectTab(index, view);
                });

                return titleView;
            }
        });


        magicIndicator.setNavigator(commonNavigator);

        bindIndicatorToPager(magicIndicator, viewPager);
    }

    private void selectTab(int index, View view) {
        viewPager.setCurrentItem(index);
    }

    // Keeps the indicator in sync with the pager and updates the order/edit label for the current page.
    public void bindIndicatorToPager(final MagicIndicator magicIndicator, ViewPager viewPager) {

        // Forwards every pager callback to the indicator so its underline and title colours track
        // swipes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Position 0 is the chapter page only when chapterFragment exists; in
                // bookmark-only mode position 0 falls to the else branch. Order 0 shows "正序", any
                // other value shows "倒序".
                if (position == 0 && chapterFragment != null) {
                    tvOrder.setText(chapterFragment.getOrder() == 0 ? "正序" : "倒序");

                } else {

                    // Edit state 0 shows "编辑", 1 shows "全不选", and any other value shows "全选".
                    if (bookMarkFragment.getEditState() == 0) {
                        tvOrder.setText("编辑");
                    } else if (bookMarkFragment.getEditState() == 1) {
                        tvOrder.setText("全不选");
                    } else {
                        tvOrder.setText("全选");
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }

    public TextView getTvOrder() {
        return tvOrder;
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_book_option;
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        // Runs after the base window setup and makes the navigation bar transparent.
        ImmersionBar.with(this).navigationBarColor(com.galtavia.ireader.R.color.transparent).init();
    }

    @Override
    protected void initViews() {

        // Returns early, so no adapter or fragment is ever created without a book.
        if (bookDetail == null) {
            finish();
            return;
        }

        // The adapter must exist before loadFragments adds tabs. initIndicator must come last,
        // because it needs the filled adapter for its count and titles.
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());

        loadFragments();

        initIndicator();

    }

    @OnClick({R.id.iv_back, R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // On the chapter page, a tap flips the order between 0 and 1 and sets the label to
                // match: order 0 becomes 1 and the label reads "倒序". On the bookmark page, the tap
                // goes to the fragment's edit handler instead.
                if (viewPager.getCurrentItem() == 0 && chapterFragment != null) {

                    if (chapterFragment.getOrder() == 0) {
                        tvOrder.setText("倒序");
                        chapterFragment.setOrder(1);
                    } else {
                        tvOrder.setText("正序");
                        chapterFragment.setOrder(0);
                    }


                } else {
                    bookMarkFragment.onEditClick();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

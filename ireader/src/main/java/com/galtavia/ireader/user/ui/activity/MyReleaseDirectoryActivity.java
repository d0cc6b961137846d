/*
 * Builds the tab pager for one module. addTabs picks the tab set from module, and each tab is a
 * fragment made by routing a Postcard; the pager and a MagicIndicator strip are then bound to
 * them. Novel and audiobook tabs go to the same list route with mId and a post type. Book list
 * comment tabs and information tabs go to the release list with the module and type. Forum tabs
 * and the made book lists use their own routes, and a module that matches nothing gets the novel
 * tabs.
 */
package com.galtavia.ireader.user.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.ui.fragment.PostListFragment;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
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

/**
 * The user's posts in one module of "my posts", a tab for each kind: on a novel ("mId") its book,
 * chapter and paragraph comments, on an audiobook its book and episode comments; in the forum the
 * threads and the replies; in book lists the lists made and the comments on lists; in
 * information the notice and news comments. Opened from the "my posts" directory ("module") and
 * from a novel or audiobook there ("module" and "mId").
 */
@Route(path = "/main/my_release_directory")
public class MyReleaseDirectoryActivity extends BaseRxActivity {
    /**
     * module alone selects the tab set in addTabs.
     */
    @Autowired(name = "module")
    String module;
    /**
     * mId is only read by novelPosts, so the forum, book list and information tabs do not use it.
     */
    @Autowired(name = "mId")
    int mId;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release_directory;
    }

    @Override
    protected void initView() {
        BarView barView = findViewById(R.id.barView);
        MagicIndicator tab = findViewById(R.id.tab);
        ViewPager pager = findViewById(R.id.pager);
        barView.setTitle("我发布的");
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Tabs are added before the adapter is set and before the navigator counts them, so the
        // count and the titles cover the full set.
        addTabs();
        // Keeps every tab's fragment alive, so switching tabs does not rebuild a list.
        pager.setOffscreenPageLimit(tabAdapter.getCount());
        pager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the strip's width, so the two or three tabs fit
        // without scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(tabAdapter.getPageTitle(index));
                title.setNormalColor(getResources().getColor(R.color.gray_666));
                title.setSelectedColor(getResources().getColor(R.color.color_title));
                // Tapping a title moves the pager, and ViewPagerHelper.bind below carries the
                // pager's moves back to the strip.
                title.setOnClickListener(view -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setColors(getResources().getColor(R.color.home_red));
                return indicator;
            }
        });
        tab.setNavigator(navigator);
        ViewPagerHelper.bind(tab, pager);
    }

    private void addTabs() {
        // The constants live in Kotlin companion objects, which Java reaches through Companion and
        // its getters.
        MyPostConstant.PostModule.Companion modules = MyPostConstant.PostModule.Companion;
        MyPostConstant.PostType.Companion types = MyPostConstant.PostType.Companion;
        // Each branch calls equals on the constant with module as the argument, so a null module
        // does not throw and reaches the else branch.
        if (modules.getMODULE_LISTEN().equals(module)) {
            tab("书评", novelPosts(types.getLISTEN_POST()));
            tab("集评", novelPosts(types.getEPISODE_POST()));
        } else if (modules.getMODULE_FORUM().equals(module)) {
            tab("帖子", ARouter.getInstance().build("/main/fragment_post_thread_list"));
            tab("回复", ARouter.getInstance().build("/main/fragment_my_reply_list")
                    .withInt("index", PostListFragment.Companion.getTypeBlog()));
        } else if (modules.getMODULE_BOOKLIST().equals(module)) {
            tab("书单", ARouter.getInstance().build("/main/fragment_post_booklist"));
            tab("书单评论", releases(types.getBOOKLIST_POST()));
        } else if (modules.getMODULE_INFORMATION().equals(module)) {
            tab("公告", releases(types.getNOTICE_POST()));
            tab("新闻", releases(types.getNEWS_POST()));
        } else {
            tab("书评", novelPosts(types.getNOVEL_POST()));
            tab("章评", novelPosts(types.getCHAPTER_POST()));
            tab("段评", novelPosts(types.getSEGMENT_POST()));
        }
    }

    /** The posts of the type on the novel or audiobook mId. */
    private Postcard novelPosts(String type) {
        return ARouter.getInstance().build("/main/my_post_novel_list").withInt("mId", mId).withString("type", type);
    }

    /** The module's released posts of the type. */
    private Postcard releases(String type) {
        return ARouter.getInstance().build("/main/fragment_release_list").withString("module", module).withString("type", type);
    }

    private void tab(String title, Postcard page) {
        // navigation() builds each fragment right away, so every tab exists from the start, in the
        // order its branch adds them.
        tabAdapter.addTab((Fragment) page.navigation(), title);
    }
}

/*
 * Sets up two tabs of the book-list fragment, one per order, and binds them to the tab strip
 * through ColumnActivity.bindTabs. The bar's right button opens a popup menu under the bar, whose
 * choice leads to the user's own lists or to the collected ones.
 */
package com.galtavia.ireader.community.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.dialog.ListOptionDialog;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.component.tab.FragmentPagerTabAdapter;
import com.lxj.xpopup.XPopup;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The book-list square: the newest and the most collected lists, a tab each; the bar's menu opens
 * the user's own lists and those collected.
 */
@Route(path = "/main/community_list")
public class ListActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView mBarView;
    @BindView(R.id.tab)
    MagicIndicator mTvTab;
    @BindView(R.id.pager)
    ViewPager mVpPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        FragmentPagerTabAdapter<Fragment> tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Order 1 fills the newest tab and order 2 the hottest; tabs appear in the order they are
        // added.
        tabAdapter.addTab(lists(1), "最新");
        tabAdapter.addTab(lists(2), "最热");
        mVpPager.setAdapter(tabAdapter);
        ColumnActivity.bindTabs(this, mTvTab, mVpPager, tabAdapter);
        mBarView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightSecClick() {
            }

            @Override
            public void onRightClick() {
                new XPopup.Builder(ListActivity.this).atView(mBarView).hasShadowBg(false)
                        .asCustom(new ListOptionDialog(ListActivity.this, type -> {
                            // Type 0 opens the user's own lists and type 1 the collected lists;
                            // any other type does nothing.
                            if (type == 0) {
                                ARouter.getInstance().build("/main/community_list_mine").navigation();
                            } else if (type == 1) {
                                ARouter.getInstance().build("/main/community_list_star").navigation();
                            }
                        })).show();
            }
        });
    }

    /**
     * Each call builds a new fragment through ARouter and passes the order on to it as "order".
     */
    private static Fragment lists(int order) {
        return (Fragment) ARouter.getInstance().build("/main/fragment_book_list").withInt("order", order).navigation();
    }
}

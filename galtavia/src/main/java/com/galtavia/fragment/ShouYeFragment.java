/*
 * Hosts two child tab fragments in a FrameLayout, switches between them, and marks the active tab
 * by showing one of two indicator views. initView first looks up tab fragments already registered
 * under the tags "tab1" and "tab2", then selects tab 1. onClick routes taps to a tab switch, a
 * toast, or the search screen. changeColor calls initFragment, which adds a tab fragment on first
 * use, hides both tabs, shows the chosen one and commits. lastChecked makes a repeat selection of
 * the current tab skip all of this.
 */
package com.galtavia.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shudan.SearchAct;
import com.galtavia.base.BaseFragment;
import com.galtavia.fragment.shouye.TabShouYe1Fragment;
import com.galtavia.fragment.shouye.TabShouYe2Fragment;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONObject;

public class ShouYeFragment extends BaseFragment {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * -1 matches neither tab, so the first initFragment call always builds and commits a
     * transaction.
     */
    private int lastChecked = -1;
    private static final int TAB_1 = 0;
    private static final int TAB_2 = 1;
    private TabShouYe1Fragment tabShouYe1Fragment;
    private TabShouYe2Fragment tabShouYe2Fragment;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.shouye_fragment)
    FrameLayout shouye_fragment;

    @Override
    protected int getResource() {
        return R.layout.fragment_shouye;
    }

    @Override
    protected void initView() {
        fragmentManager = getFragmentManager();
        // Reusing fragments already held under these tags keeps initFragment from adding a second
        // copy; a null result means the tab is created on first selection.
        tabShouYe1Fragment = (TabShouYe1Fragment) fragmentManager.findFragmentByTag("tab1");
        tabShouYe2Fragment = (TabShouYe2Fragment) fragmentManager.findFragmentByTag("tab2");
        // Because lastChecked starts at -1, this always shows tab 1 and sets its indicator.
        changeColor(TAB_1);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_shouye_fenlei, R.id.ll_shouye_tab1, R.id.ll_shouye_tab2, R.id.rl_shouye_search})
    public void onClick(View view) {
        switch (view.getId()) {
            //分类
            case R.id.rl_shouye_fenlei:
                DialogUtils.showShortToast(getActivity(), "分类");
                break;
            //tab1
            case R.id.ll_shouye_tab1:
                changeColor(TAB_1);
                break;
            //tab2
            case R.id.ll_shouye_tab2:
                changeColor(TAB_2);
                break;
            //搜索
            case R.id.rl_shouye_search:
                startActivity(new Intent(getActivity(), SearchAct.class));
                break;
        }
    }

    @Override
    protected void success(JSONObject response, String method, boolean isSuccess) {

    }

    @Override
    protected void fail(String flag, String msg, JSONObject response) {

    }

    @Override
    public void netError() {
        dismiss();
        DialogUtils.showShortToast(getActivity(), "请检查网络连接情况");
    }

    private void initFragment(int index) {
        // When index equals lastChecked, this transaction gets no operations and is not committed.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (index) {
            case TAB_1:
                if (lastChecked != TAB_1) {
                    lastChecked = TAB_1;
                    if (tabShouYe1Fragment == null) {
                        tabShouYe1Fragment = new TabShouYe1Fragment();
                        // The tag added here is the one initView searches for, so the two strings
                        // must match.
                        fragmentTransaction.add(R.id.shouye_fragment, tabShouYe1Fragment, "tab1");
                    }
                    // hideFragments also hides the tab just added, so show must come after it to
                    // leave exactly the chosen tab visible.
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tabShouYe1Fragment);
                    // commitAllowingStateLoss still commits after the host has saved its state, at
                    // the cost that this change may be missing after a restore.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;

            case TAB_2:
                if (lastChecked != TAB_2) {
                    lastChecked = TAB_2;
                    if (tabShouYe2Fragment == null) {
                        tabShouYe2Fragment = new TabShouYe2Fragment();
                        fragmentTransaction.add(R.id.shouye_fragment, tabShouYe2Fragment, "tab2");
                    }
                    hideFragments(fragmentTransaction);
                    fragmentTransaction.show(tabShouYe2Fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
        }

    }

    /**
     * Tabs that have not been created yet are null and are skipped.
     */
    private void hideFragments(FragmentTransaction t) {

        if (tabShouYe1Fragment != null) {
            t.hide(tabShouYe1Fragment);
        }

        if (tabShouYe2Fragment != null) {
            t.hide(tabShouYe2Fragment);
        }

    }

    /**
     * @Description 改变底层点击
     */
    private void changeColor(int i) {
        // The indicator update below runs even when initFragment did nothing because the tab was
        // already selected.
        initFragment(i);
        // Both indicators are cleared first, so an index other than TAB_1 or TAB_2 leaves neither
        // visible; INVISIBLE keeps their layout space.
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        switch (i) {
            case TAB_1:
                view1.setVisibility(View.VISIBLE);
                break;
            case TAB_2:
                view2.setVisibility(View.VISIBLE);
                break;
        }
    }
}

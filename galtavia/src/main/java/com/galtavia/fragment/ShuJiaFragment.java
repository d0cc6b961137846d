/*
 * Shows a shelf screen built from a title bar, an auto-turning image banner and a four-column grid
 * of shelf entries. The right-hand title button opens a management screen, and the banner pages
 * come from a cached "banner" object. Pull-to-refresh shows a progress dialog and calls the shelf
 * API with this fragment as the callback. On a "User/bookshelf" success the "data" array is
 * parsed, entries with a null id are dropped, and the list and adapter are replaced. The fail and
 * network-error paths end the refresh, dismiss the dialog and show a toast. Banner turning runs
 * between onResume and onPause.
 */
package com.galtavia.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galtavia.R;
import com.galtavia.activity.shujia.ShujiaManageActivity;
import com.galtavia.adapter.ImageViewHolder;
import com.galtavia.adapter.shujia.ShujiaAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.Banner;
import com.galtavia.bean.BookShelf;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuJiaFragment extends BaseFragment implements SuperRecyclerView.LoadingListener {

    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView recyclerView_shujia;
    /**
     * The same list instance is handed to every adapter, so its contents are replaced in place on
     * each refresh.
     */
    private List<BookShelf> bookShelves = new ArrayList<>();

    private ShujiaAdapter adapter;
    private List<Banner> xbanners;

    @Override
    protected int getResource() {
        return R.layout.fragment_shujia;
    }

    @Override
    protected void initView() {
        rl_back.setVisibility(View.GONE);
        tv_title_txt.setText("书架");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("管理");
        recyclerView_shujia.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView_shujia.setRefreshEnabled(true);
        // Only pull-to-refresh is enabled, so onLoadMore is never needed and stays empty.
        recyclerView_shujia.setLoadMoreEnabled(false);
        recyclerView_shujia.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        // The cached object is cast without a check; anything stored under "banner" that is not a
        // List throws ClassCastException here.
        xbanners = (List<Banner>) aCache.getAsObject("banner");
        // The lambda creates a new ImageViewHolder for each page; the indicator array holds the
        // unselected drawable first and the selected one second.
        convenientBanner.setPages(() -> new ImageViewHolder(), xbanners)
                //设置指示器图标
                .setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//设置指示器图标居中
    }

    @OnClick({R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_right:
                startActivity(new Intent(getActivity(), ShujiaManageActivity.class));
                break;
        }
    }

    @Override
    protected void success(JSONObject response, String method, boolean isSuccess) {
        dismiss();
        // Only "User/bookshelf" is handled; any other method just dismisses the dialog.
        switch (method) {
            //书架
            case "User/bookshelf":
                // The refresh is ended before parsing, so a JSONException below still leaves the
                // list out of its refreshing state.
                recyclerView_shujia.completeRefresh();
                try {
                    // This local list shadows the field of the same name.
                    List<BookShelf> bookShelves = ParseUtils.parseJsonArray(response.getString("data"), BookShelf.class);
                    for (int i = 0; i < bookShelves.size(); i++) {
                        // Removing index i shifts later items left, so i-- rechecks the same slot.
                        // For example, ids [a, null, null, b]: at i=1 the first null is removed
                        // and i drops to 0; the next pass removes the second null at i=1; b is
                        // kept, giving [a, b].
                        if (bookShelves.get(i).getId() == null) {
                            bookShelves.remove(i);
                            i--;
                        }
                    }
                    // Clearing and refilling the field list keeps the list instance the adapter
                    // holds.
                    this.bookShelves.clear();
                    this.bookShelves.addAll(bookShelves);
                    // A fresh adapter is created on each successful refresh, with management mode
                    // off.
                    adapter = new ShujiaAdapter(getActivity(), this.bookShelves);
                    adapter.setManage(false);
                    recyclerView_shujia.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String flag, String msg, JSONObject response) {
        recyclerView_shujia.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void netError() {
        recyclerView_shujia.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(getActivity(), "请检查网络连接情况");
    }

    @Override
    public void netError(String flag, String msg, JSONObject response) {
        // Handled exactly like the no-argument netError.
        netError();
    }
    
    @Override
    public void onResume() {
        //开始自动翻页
        convenientBanner.startTurning(3000);
        super.onResume();
    }

    @Override
    public void onPause() {
        //停止翻页
        convenientBanner.stopTurning();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The dialog shown here is dismissed by the success, fail and netError callbacks.
        showDialog("请稍后...");
        HttpHelper.api_user_book_shelf(this, this);
    }

    @Override
    public void onLoadMore() {

    }
}

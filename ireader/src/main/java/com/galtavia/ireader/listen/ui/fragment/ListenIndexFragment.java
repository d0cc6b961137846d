/*
 * Builds the listen tab's front page as one RecyclerView: a header holding the banner and two
 * three-column grids sits above listAdapter's rows. ListenIndexPresenter's loadIndex fills it,
 * started by the first lazy load, a pull-to-refresh or a retry on the state view. showListenIndex
 * spreads ft, zbtj, bzqt and dtlj over the banner and the three adapters, while showError only
 * ends the refresh and shows the error state. Every tap, on the banner or on any row, goes through
 * openListen to the details route with the listen's id.
 */
package com.galtavia.ireader.listen.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.galtavia.ireader.listen.adapter.ListenDTItemAdapter;
import com.galtavia.ireader.listen.adapter.ListenItemAdapter;
import com.galtavia.ireader.listen.server.entity.ListenIndexResult;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.ireader.mvp.contract.ListenIndexContract;
import com.galtavia.ireader.mvp.presenter.ListenIndexPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.refresh.Refreshable;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommend tab's 有声 page: the featured listens' banner, the editors' picks and the week's
 * picks as grids of covers, then the listens with their blurbs. A tap opens the listen's page.
 */
@Route(path = "/main/recommend_listen_index")
public class ListenIndexFragment extends BasePresenterFragment<ListenIndexPresenter> implements ListenIndexContract.View, Refreshable {

    /**
     * Number of columns in both header grids.
     */
    private static final int GRID_COLUMNS = 3;

    private MyRefreshLayout freshView;
    private StateView stateView;
    private Banner<ListenItemBean, MyBannerAdapter<ListenItemBean>> banner;
    private ListenItemAdapter picksAdapter;
    private ListenItemAdapter weeklyAdapter;
    private TextView weeklyTitle;
    private ListenDTItemAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_index;
    }

    @Override
    protected void initView() {
        View root = getView();
        freshView = root.findViewById(R.id.mFreshView);
        stateView = root.findViewById(R.id.stateView);
        RecyclerView list = root.findViewById(R.id.rv_list);
        // The header is inflated against the list without attaching, so it gets RecyclerView
        // layout params. It is then added as listAdapter's header and scrolls with the rows.
        View header = getLayoutInflater().inflate(R.layout.header_listen_index, list, false);
        banner = header.findViewById(R.id.banner);
        // The height is set before any data arrives, so the banner keeps its size while loading.
        banner.getLayoutParams().height = ScreenUtils.getBannerHeight();
        // The lifecycle observer ties the banner to this fragment, and its listener receives the
        // tapped item as an Object, hence the cast.
        banner.setAdapter(new MyBannerAdapter<>(getActivity()))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> openListen((ListenItemBean) data));
        picksAdapter = new ListenItemAdapter(new ArrayList<>());
        weeklyAdapter = new ListenItemAdapter(new ArrayList<>());
        weeklyTitle = header.findViewById(R.id.tv_weekly);
        grid(header.findViewById(R.id.rv_picks), picksAdapter);
        grid(header.findViewById(R.id.rv_weekly), weeklyAdapter);
        listAdapter = new ListenDTItemAdapter(new ArrayList<>());
        listAdapter.setHeaderView(header);
        list.setAdapter(listAdapter);
        picksAdapter.setOnItemClickListener(this::openListen);
        weeklyAdapter.setOnItemClickListener(this::openListen);
        listAdapter.setOnItemClickListener(this::openListen);
        // A retry on the error state runs the same load as a pull.
        stateView.setOnStateClickListener(this::refresh);
    }

    @Override
    protected void initData() {
        super.initData();
        // The pull listener is set in initData, after initView has found freshView.
        freshView.setOnRefreshListener(layout -> refresh());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The loading state shows only on the first lazy load; a pull or a retry keeps the current
        // content until the answer comes.
        stateView.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        getPresenter().loadIndex();
    }

    private void grid(RecyclerView grid, ListenItemAdapter adapter) {
        grid.setLayoutManager(new GridLayoutManager(getActivity(), GRID_COLUMNS));
        grid.setAdapter(adapter);
    }

    private void openListen(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter hands rows over as Object, so the item is cast to ListenItemBean.
        openListen((ListenItemBean) adapter.getItem(position));
    }

    private void openListen(ListenItemBean listen) {
        // Nothing opens for a null item.
        if (listen != null) {
            ARouter.getInstance().build("/main/activity_listen_details").withInt("listenId", listen.getId()).navigation();
        }
    }

    @Override
    public void showListenIndex(ListenIndexResult result) {
        freshView.finishRefresh();
        stateView.hide();
        // A missing ft becomes an empty list, which also hides the banner.
        List<ListenItemBean> banners = result.getFt() == null ? new ArrayList<>() : result.getFt();
        banner.setDatas(banners);
        banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        picksAdapter.setNewData(result.getZbtj());
        weeklyAdapter.setNewData(result.getBzqt());
        // The weekly heading hides when bzqt is null or empty, so no title stands over an empty
        // grid.
        weeklyTitle.setVisibility(result.getBzqt() == null || result.getBzqt().isEmpty() ? View.GONE : View.VISIBLE);
        listAdapter.setNewData(result.getDtlj());
    }

    @Override
    public void showError(String message) {
        freshView.finishRefresh();
        stateView.showError();
    }
}

/*
 * Loads the categories of the routed "novel_sex" through SortPresenter's loadSortList and shows
 * them in a grid spaced by HomeGridItemDecoration. A lazy load, pull-to-refresh and a tap on the
 * state view all run onLazyLoad, which requests the list again. showSortList replaces the grid,
 * while showError only ends the refresh and shows the error state. Tapping a category opens
 * "/main/activity_type" with its id, its name and the readership.
 */
package com.galtavia.ireader.home.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.ireader.home.ui.adapter.SortAdapter;
import com.galtavia.ireader.home.ui.adapter.decoration.HomeGridItemDecoration;
import com.galtavia.ireader.sort.mvp.contract.SortContract;
import com.galtavia.ireader.sort.mvp.presenter.SortPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * The novel categories of one readership as a grid of their icons; a tap opens the category's
 * index.
 */
@Route(path = "/main/fragment_sort")
public class SortFragment extends BasePresenterFragment<SortPresenter> implements SortContract.View2 {

    /**
     * Used both for the grid's span count and, through the decoration, for how the spacing splits
     * between cells.
     */
    private static final int COLUMNS = 2;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "novel_sex")
    int novelSex = 1;

    private SortAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initView() {
        adapter = new SortAdapter(getActivity());
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        // 12 dp is converted to pixels; each cell gets 6 dp on its left and right and 12 dp below,
        // so neighbouring cells end up 12 dp apart.
        rvList.addItemDecoration(new HomeGridItemDecoration(ScreenUtils.dpToPx(12)));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            SortBean sort = adapter.getItem(position);
            // A null item is skipped, so a tap that finds no category opens nothing.
            if (sort != null) {
                ARouter.getInstance().build("/main/activity_type")
                        .withInt("type_id", sort.getType_id())
                        .withString("type_name", sort.getType_name())
                        .withInt("sex", novelSex)
                        .navigation();
            }
        });
        mFreshView.setOnRefreshListener(layout -> onLazyLoad());
        stateView.setOnStateClickListener(this::onLazyLoad);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().loadSortList(novelSex);
    }

    @Override
    public void showSortList(List<SortBean> list) {
        mFreshView.finishRefresh();
        stateView.hide();
        // setNewData replaces the whole list with the new result.
        adapter.setNewData(list);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // The adapter's data is left as it was; only the refresh and the state view change.
        stateView.showError();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}

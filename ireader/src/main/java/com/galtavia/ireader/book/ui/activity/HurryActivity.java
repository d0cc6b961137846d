/*
 * Shows the hurry entries for one novel, page by page, under a header with the month's ticket
 * count and completed update count. The novel ID and both counts come from launch extras, and
 * initData asks the presenter for page 1. The presenter answers through showHurryList, showEmpty
 * or showLoadError. page holds the page last requested: refresh resets it to 1, load-more raises
 * it, and the callbacks lower it again when a later page fails or comes back empty.
 */
package com.galtavia.ireader.book.ui.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.Hurry;
import com.galtavia.ireader.book.ui.adapter.HurryAdapter;
import com.galtavia.ireader.common.mvp.contract.HurryContract;
import com.galtavia.ireader.common.mvp.presenter.HurryPresenter;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

@Route(path = "/main/hurry")
public class HurryActivity extends BasePresenterActivity<HurryPresenter> implements HurryContract.View {
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(com.galtavia.ireader.R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(com.galtavia.ireader.R.id.tv_ticket)
    TextView tvTicket;
    @BindView(com.galtavia.ireader.R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.ireader.R.id.ll_info)
    LinearLayout llInfo;

    /**
     * One-based; the callbacks compare it with the server's answer to decide whether to replace
     * rows or append them.
     */
    private int page = 1;
    private HurryAdapter adapter;
    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "word")
    int word;
    @Autowired(name = "hurry")
    int hurry;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_hurry;
    }


    @Override
    protected void initData() {
        super.initData();
        getPresenter().getHurryList(novelId, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        // Relies on adapter having been created in initView; a null adapter would throw here.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), rvList);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initView() {
        tvTicket.setText("本月已收到催更票：" + hurry + " 张");
        // word is shown through NumberFormatUtils.formatNumber rather than as a raw integer.
        tvCode.setText("本月已完成VIP更新数：" + NumberFormatUtils.formatNumber(word));
        adapter = new HurryAdapter(this);
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }


    private void refreshData(RefreshLayout refreshLayout) {
        page = 1;
        getPresenter().getHurryList(novelId, page);
    }

    private void loadNextPage() {
        page++;
        getPresenter().getHurryList(novelId, page);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoadError() {
        mFreshView.finishRefresh();
        // On page 1 the whole list gives way to the error view. On a later page only the load-more
        // footer fails and page steps back, so a failed request for page 3 leaves page at 2 and
        // the next scroll asks for 3 again.
        if (page == 1) stateView.showError();
        else {
            adapter.loadMoreFail();
            page--;
        }
    }

    @Override
    public void showHurryList(PageResult<Hurry> pageResult) {
        mFreshView.finishRefresh();
        stateView.hide();
        // The server's current_page decides replacement, so a refresh swaps out the old rows
        // instead of appending to them.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) adapter.loadMoreEnd();
        } else {
            // Compares the server's last_page with the local page: with last_page 4 and page 4,
            // the rows are appended and load-more stops.
            if (pageResult.getLast_page() == page) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends loading and undoes the increment from
                // loadNextPage.
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // The refresh spinner is stopped before the empty image is shown, so a pull-to-refresh
        // that returns nothing does not leave it spinning.
        stateView.showEmptyWithImage(com.galtavia.ireader.R.mipmap.empty_hurry, "还没有人催更");
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}

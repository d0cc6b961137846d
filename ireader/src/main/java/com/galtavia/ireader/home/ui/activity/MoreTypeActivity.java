/*
 * Lists books of one type, fetched through MoreTypePresenter, with pull-to-refresh and tap-to-open
 * details. ARouter fills bookId, type and typeName from intent extras. loadData requests books
 * with those values and titles the bar with typeName. The presenter answers through showLoading,
 * showBooks or showError, which drive the StateView and end any running refresh. Tapping a row
 * passes that row's adapter item as a Parcelable to /main/book_detail.
 */
package com.galtavia.ireader.home.ui.activity;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.request.RecommendRequest;
import com.galtavia.ireader.home.ui.adapter.MoreAdapter;
import com.galtavia.ireader.more.mvp.contract.MoreContract;
import com.galtavia.ireader.more.mvp.presenter.MoreTypePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

@Route(path = "/main/type_more")
public class MoreTypeActivity extends BasePresenterActivity<MoreTypePresenter>
        implements MoreContract.MoreView {

    /**
     * Filled from the "id", "type" and "type_name" extras. When an extra is absent, the field
     * keeps its default: 0 for bookId and null for the strings.
     */
    @Autowired(name = "id")
    int bookId;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "type_name")
    String typeName;

    private String defaultText = "";
    private MoreAdapter adapter;

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * A refresh repeats the first load's request: same bookId and type, and an empty string as the
     * third argument, which equals defaultText. The RefreshLayout argument is not used.
     */
    private void refreshBooks(RefreshLayout refreshLayout) {
        getPresenter().loadTypeBooks(bookId, type, "");
    }

    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the field adapter, not the parameter of the same name. The cast
        // succeeds only when that item is Parcelable.
        ARouter.getInstance().
                build("/main/book_detail")
                .withParcelable("book", (Parcelable) this.adapter.getData().get(position))
                .navigation();
    }

    @Override
    public void showBooks(List<BookPoster> bookPosters) {
        // finishRefresh stops the pull indicator whether the load came from a pull or from
        // loadData, and setNewData replaces the whole list rather than appending to it.
        mFreshView.finishRefresh();
        adapter.setNewData(bookPosters);
        stateView.hide();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void showError() {
        // On error the refresh indicator is also stopped, so a failed pull does not leave it
        // spinning. The StateView then shows its empty state.
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    protected void initView() {
        // The title derived from bookId here is replaced by typeName wherever loadData runs later.
        barView.setTitle(RecommendRequest.getString(bookId));
        // The adapter is created only here, and initListener registers the item click on it, so
        // initView must run before initListener.
        adapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_more;
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadTypeBooks(bookId, type, defaultText);
        barView.setTitle(typeName);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> refreshBooks(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> openBookDetail(adapter, view, position));
    }



}

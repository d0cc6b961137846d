/*
 * Shows a refreshable vertical list of FloatingAd entries and passes a tapped entry to
 * AdClickHandler. initView creates the adapter and attaches it to the list, initData asks the
 * presenter to load, and the EventContract.IView callbacks below update the list, the state view
 * and the refresh layout with the result.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.common.mvp.contract.EventContract;
import com.galtavia.ireader.common.mvp.presenter.EventPresenter;
import com.galtavia.ireader.user.ui.adatper.EventAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

@Route(path = "/main/event")
public class EventActivity extends BasePresenterActivity<EventPresenter> implements EventContract.IView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Created in initView. initListener dereferences it, so it relies on initView having run
     * first.
     */
    private EventAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_event;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadEvents();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            handleItemClick(adapter, view, position);
        });
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item through the adapter field, not the lambda parameter of the same name,
        // because that parameter is typed only as a raw BaseQuickAdapter.
        FloatingAd item = this.adapter.getItem(position);
        AdClickHandler.handleClick(item);
    }

    @Override
    protected void initView() {
        adapter = new EventAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadError() {
        // Stops the refresh indicator on the error path too, so the indicator never stays spinning
        // after a failed load.
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @Override
    public void showEvents(List<FloatingAd> data) {
        // The refresh indicator is stopped whatever the data holds. An empty list shows the empty
        // state and leaves the adapter's current data as it is, while a non-empty list replaces
        // the adapter's data in full.
        mFreshView.finishRefresh();
        if (data.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.hide();
            adapter.setNewData(data);
        }
    }

}

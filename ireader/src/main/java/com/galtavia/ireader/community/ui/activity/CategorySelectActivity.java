/*
 * Shows a list of forum modules that the presenter loads once in initData and delivers through
 * showModules or showError. Both callbacks stop the refresh indicator before updating the state
 * view. The adapter is created in initView and then used by initListener and showModules, so
 * initView has to run before either of them.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.community.ui.adapter.CategoryAdapter;
import com.galtavia.ireader.forum.mvp.contract.CategoryContract;
import com.galtavia.ireader.forum.mvp.presenter.CategoryPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Lists modules. Tapping one posts it on the default EventBus and closes the screen, so the choice
 * reaches subscribers instead of coming back as an activity result.
 */
@Route(path = "/main/community_category_select")
public class CategorySelectActivity extends BasePresenterActivity<CategoryPresenter> implements CategoryContract.CategoryView {


    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CategoryAdapter adapter;


    /**
     * Stops the refresh indicator and switches the state view to its error display. The adapter's
     * current data is left as it was.
     */
    @Override
    public void showError() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @Override
    public void showModules(List<com.galtavia.ireader.community.server.entity.forum.Module> modules) {
        mFreshView.finishRefresh();
        stateView.hide();
        // Replaces the whole list on every load.
        adapter.setNewData(modules);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter answers with exactly one of showModules or showError.
        getPresenter().loadModules();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is cast back to CategoryAdapter so the row comes back typed as a
        // Module.
        com.galtavia.ireader.community.server.entity.forum.Module item = ((CategoryAdapter) adapter).getItem(position);
        // A null item is ignored, and the screen stays open.
        if(item!=null){
            // The Module object itself is posted, so EventBus delivers it to subscribers whose
            // event parameter type matches Module.
            EventBus.getDefault().post(item);
            // Posting happens before finish, so the choice is already sent when the previous
            // screen comes back.
            finish();
        }
    }

    @Override
    protected void initView() {
        adapter = new CategoryAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_category_select;
    }
}

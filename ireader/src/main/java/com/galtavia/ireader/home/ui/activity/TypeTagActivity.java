/*
 * Lists the books of one tag within one category, fetched through MoreTypePresenter's
 * loadTypeBooks with the "tag" filter and this activity's "type_id" and "tag" extras.
 * Pull-to-refresh and a tap on the state view both call loadData again. The presenter answers
 * through the MoreView callbacks, which end the refresh, show or hide the state view and replace
 * the list. Tapping a row opens the book detail page with that row's BookPoster.
 */
package com.galtavia.ireader.home.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.ui.adapter.MoreAdapter;
import com.galtavia.ireader.more.mvp.contract.MoreContract;
import com.galtavia.ireader.more.mvp.presenter.MoreTypePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

import java.util.List;

/**
 * The books of one tag ("tag") of a category ("type_id").
 */
@Route(path = "/main/type_tag")
public class TypeTagActivity extends BasePresenterActivity<MoreTypePresenter> implements MoreContract.MoreView {

    @BindView(R.id.listen_list_mrl)
    MyRefreshLayout myRefreshLayout;
    @BindView(R.id.listen_list_rv)
    RecyclerView mRv;
    @BindView(R.id.mBarView)
    BarView mBarView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    @Autowired(name = "type_id")
    int typeId;
    @Autowired(name = "tag")
    String tag;

    private MoreAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_tag;
    }

    @Override
    protected void initView() {
        mBarView.setTitle(tag);
        adapter = new MoreAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        // The adapter's item at the tapped position is passed on as the "book" parcelable.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(position)).navigation());
        myRefreshLayout.setOnRefreshListener(layout -> loadData());
        mStateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        // A missing "tag" extra is sent as an empty string instead of null.
        getPresenter().loadTypeBooks(typeId, "tag", tag == null ? "" : tag);
    }

    @Override
    public void showBooks(List<BookPoster> books) {
        myRefreshLayout.finishRefresh();
        mStateView.hide();
        // setNewData replaces the whole list; there is no paging, so each load shows only its own
        // result.
        adapter.setNewData(books);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        mStateView.showLoading();
    }

    @Override
    public void showError() {
        myRefreshLayout.finishRefresh();
        // A failed load shows the empty state, not an error state, and tapping that state reloads.
        mStateView.showEmpty();
    }
}

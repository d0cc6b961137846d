/*
 * Lists automatically bought books of one type page by page through
 * AutoNovelPresenter.loadAutoNovels(page, type). The first load runs lazily when the fragment is
 * shown; refresh resets pageNumber, and load-more raises it before the request. toggleEditMode,
 * called from the hosting screen, flips the adapter's edit mode and the cancel button's
 * visibility. In edit mode a tap flips a row's selection; cancelling sends the adapter's selected
 * ids to the presenter, and removeSelectedItems then drops the selected rows.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.AutoNovelContract;
import com.galtavia.ireader.user.mvp.presenter.AutoNovelPresenter;
import com.galtavia.ireader.user.server.entity.AutoNovel;
import com.galtavia.ireader.user.ui.adatper.AutoNovelAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The books of one kind ("type") bought automatically, page by page. Outside edit mode a tap opens
 * the book; in edit mode it marks the row, and cancelTv cancels every marked book at once.
 */
@Route(path = "/main/fragment_auto_novel")
public class AutoNovelFragment extends BasePresenterFragment<AutoNovelPresenter> implements AutoNovelContract.View {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Defaults to 1 when the route passes no type.
     */
    @Autowired
    int type = 1;

    private AutoNovelAdapter adapter;
    /**
     * One-based cursor shared by refresh, load-more, the lazy load and the result callbacks.
     */
    private int pageNumber = 1;
    private boolean editMode = false;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_auto_novel;
    }

    @Override
    protected void initView() {
        adapter = new AutoNovelAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mFreshView.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            getPresenter().loadAutoNovels(pageNumber, type);
        });
        // Pre-increment; showError or an empty later page steps it back.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadAutoNovels(++pageNumber, type), rvList);
        adapter.setOnItemClickListener((a, view, position) -> {
            AutoNovel item = adapter.getItem(position);
            if (editMode) {
                item.setSelect(!item.isSelect());
                // setData rebinds the row so its mark reflects the flipped flag.
                adapter.setData(position, item);
            } else {
                ARouter.getInstance().build("/main/book_detail").withInt("novel_id", item.getNovel_id()).navigation();
            }
        });
        cancleTv.setOnClickListener(this::showCancelDialog);
    }

    @Override
    protected void onLazyLoad() {
        // Uses the current cursor, which is still 1 on the first lazy load.
        getPresenter().loadAutoNovels(pageNumber, type);
    }

    private void showCancelDialog(View view) {
        String ids = adapter.getSelectedIds();
        // With nothing selected, only a toast appears and no request is made.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("未选择小说");
            return;
        }
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asConfirm("您确定要取消自动订阅该小说吗？", null, "取消", "确定",
                        () -> getPresenter().cancelAutoNovels(ids), null, false, com.galtavia.ireader.R.layout.dialog_common)
                .show();
    }

    public void toggleEditMode() {
        editMode = !editMode;
        adapter.setEditMode(editMode);
        cancleTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeSelectedItems() {
        // Walks from the end, so removing index i does not shift rows not yet visited: with rows 1
        // and 2 of 3 selected, 2 is removed first and then 1.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getItem(i).isSelect()) {
                adapter.removeItemAt(i);
            }
        }
        // Removing every row shows the empty state.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        }
    }

    @Override
    public void showData(PageResult<AutoNovel> data) {
        stateView.hide();
        mFreshView.finishRefresh();
        if (data.getCurrent_page() == 1) {
            adapter.setNewData(data.getData());
            // A single-page result ends load-more at once.
            if (pageNumber == data.getLast_page()) {
                adapter.loadMoreEnd();
            }
        } else if (data.getLast_page() == pageNumber) {
            adapter.addData(data.getData());
            adapter.loadMoreEnd();
        } else if (data.getData().isEmpty()) {
            adapter.loadMoreEnd();
            // An empty page before the last rewinds the cursor, so that page is asked for again.
            pageNumber--;
        } else {
            adapter.addData(data.getData());
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Clears any rows already shown behind the empty state.
        adapter.setNewData(null);
        stateView.showEmpty();
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // A failed load-more steps the cursor back so the same page is retried; a failed first
        // page shows the error view.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }
}

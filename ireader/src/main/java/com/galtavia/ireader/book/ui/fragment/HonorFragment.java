/*
 * Loads a book's medals by novel id and shows them in a three-column grid; a tap opens a
 * MedalDialog for that medal in an XPopup. The presenter answers through showMedals, showEmpty or
 * showLoadError, and each of these first ends any running pull-to-refresh. The medals come in one
 * request, so a refresh repeats the first request.
 */
package com.galtavia.ireader.book.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.MedalDialog;
import com.galtavia.ireader.book.mvp.contract.HonorContract;
import com.galtavia.ireader.book.mvp.presenter.MedalPresenter;
import com.galtavia.ireader.book.server.entity.Medal;
import com.galtavia.ireader.book.ui.adapter.MedalAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * The honours tab of medals: three to a row, a tap shows the medal in full.
 */
@Route(path = "/main/fragment_honor")
public class HonorFragment extends BasePresenterFragment<MedalPresenter> implements HonorContract.MedalView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "novel_id")
    int novelId;

    private MedalAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_honor;
    }

    @Override
    protected void initView() {
        adapter = new MedalAdapter(getContext());
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(adapter);
        // The medal is read from the adapter at the moment of the tap, so the dialog shows
        // whatever sits at that position after any refresh.
        adapter.setOnItemClickListener((a, view, position) -> new XPopup.Builder(getContext())
                .asCustom(new MedalDialog(getContext(), adapter.getItem(position))).show());
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().getMedals(novelId));
    }

    @Override
    protected void initData() {
        getPresenter().getMedals(novelId);
    }

    @Override
    public void showMedals(List<Medal> medals) {
        mFreshView.finishRefresh();
        stateView.hide();
        // setNewData replaces the whole list, which matches the unpaged request.
        adapter.setNewData(medals);
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // Only the state view changes here; the adapter keeps any medals it already held.
        stateView.showEmptyWithText("还没有勋章");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // A failed load shows the message as a toast and also puts the state view into its error
        // state.
        stateView.showError();
    }
}

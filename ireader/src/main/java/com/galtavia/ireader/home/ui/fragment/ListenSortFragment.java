/*
 * Shows listen categories in a two-column grid with 12dp item spacing, reachable through its
 * ARouter path. onLazyLoad asks SortPresenter for the listen sort list, and the presenter answers
 * through showSortList or showError, each of which stops the refresh spinner and updates the
 * StateView. Pull-to-refresh and a click on the state view both rerun onLazyLoad. Tapping a
 * category opens the listen list activity with that category's type id and name.
 */
package com.galtavia.ireader.home.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/main/fragment_listen_sort")
public final class ListenSortFragment extends BasePresenterFragment<SortPresenter> implements
        SortContract.View2 {

    /**
     * Built on the first getAdapter call using the activity at that moment; if the fragment is not
     * attached then, the lazy holds null and keeps returning null.
     */
    private final Lazy<SortAdapter> adapterLazy;

    public ListenSortFragment() {
        adapterLazy = LazyKt.lazy(new Function0<SortAdapter>() {
            @Override
            public SortAdapter invoke() {
                FragmentActivity activity = getActivity();
                return activity == null ? null : new SortAdapter(activity);
            }
        });
    }

    private SortAdapter getAdapter() {
        return (SortAdapter) adapterLazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initView() {
        ((MyRecyclerView) getView().findViewById(R.id.rv_list)).setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ((MyRecyclerView) getView().findViewById(R.id.rv_list)).addItemDecoration(new HomeGridItemDecoration(ScreenUtils.dpToPx(12)));
        ((MyRecyclerView) getView().findViewById(R.id.rv_list)).setAdapter(getAdapter());

        ((MyRefreshLayout) getView().findViewById(R.id.mFreshView)).setOnRefreshListener(it ->
                this.onLazyLoad());

        ((StateView) getView().findViewById(R.id.stateView)).setOnStateClickListener(() ->
                this.onLazyLoad());

        // The lazy adapter can be null, so the click listener is only set when it exists.
        if (getAdapter() != null) {
            getAdapter().setOnItemClickListener((adapter, view, position) -> {
                // If the tapped item is null, the type extra falls back to 1 and the title extra
                // is null.
                ARouter.getInstance().build("/main/activity_listen_list")
                        .withInt("type", getAdapter().getItem(position) != null ? getAdapter().getItem(position).getType_id() : 1)
                        .withString("title", getAdapter().getItem(position) != null ? getAdapter().getItem(position).getType_name() : null)
                        .navigation();
            });
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The result arrives later through showSortList or showError.
        getPresenter().loadListenSortList();
    }

    @Override
    public void showSortList(List<SortBean> list) {
        ((MyRefreshLayout) getView().findViewById(R.id.mFreshView)).finishRefresh();
        ((StateView) getView().findViewById(R.id.stateView)).hide();
        // The same null guard as in initView, since the lazy adapter may be null.
        if (getAdapter() != null) {
            getAdapter().setNewData(list);
        }
    }


    /**
     * Stops the refresh spinner and shows the error state, whose click listener retries through
     * onLazyLoad.
     */
    @Override
    public void showError() {
        ((MyRefreshLayout) getView().findViewById(R.id.mFreshView)).finishRefresh();
        ((StateView) getView().findViewById(R.id.stateView)).showError();
    }

    /**
     * Messages from the presenter are ignored here.
     */
    @Override
    public void showMessage(String message) {

    }
}

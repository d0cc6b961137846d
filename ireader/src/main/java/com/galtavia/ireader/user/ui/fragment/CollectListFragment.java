/*
 * Displays the user's collected book lists in a paged list. It asks CollectListPresenter for pages
 * and receives the results through the CollectListView callbacks. The first page is requested on
 * lazy load; reaching the list end bumps mPage and requests the next page, and showBookLists uses
 * current_page and last_page to decide whether to replace rows, append them or stop paging.
 * Tapping an item opens the list detail route with the BookList as a parcelable, while the option
 * icon asks for confirmation before handing the list id and row position to the presenter's cancel
 * call. Between injectViews and onDestroy the fragment is an EventBus subscriber: it reloads from
 * page 1 on a CollectTypeEvent of type 2, and it posts CollectChangedEvent when a load starts and
 * when results arrive.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.booklist.mvp.contract.CollectListContract;
import com.galtavia.ireader.booklist.mvp.presenter.CollectListPresenter;
import com.galtavia.ireader.common.event.CollectChangedEvent;
import com.galtavia.ireader.common.event.CollectTypeEvent;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.adapter.ListMineAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_collect_list")
public class CollectListFragment extends BasePresenterFragment<CollectListPresenter>
        implements CollectListContract.CollectListView {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private ListMineAdapter mAdapter;


    /**
     * Page number most recently requested. showBookLists compares it with last_page, so it must
     * match the request whose reply is being handled.
     */
    private int mPage = 1;

    private void loadNextPage() {
        // Incremented before the request so the reply is judged against the page just asked for.
        mPage += 1;
        getPresenter().getCollectLists(mPage);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookList item = mAdapter.getItem(position);
        // BaseQuickAdapter.getItem yields null for a position outside its data, so a stale tap
        // opens nothing.
        if (item != null) {
            ARouter.getInstance()
                    .build("/main/list_detail")
                    .withParcelable("list", item)
                    .navigation();
        }
    }

    private void cancelCollect(BookList item, int position) {
        getPresenter().cancelCollect(item.getBooklist_id(), position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Item and position are captured here so the confirm callback cancels the row that was
        // actually tapped, not whatever sits there later.
        final BookList item = mAdapter.getItem(position);
        if (item == null) return;

        if (view.getId() == com.galtavia.ireader.R.id.iv_option) {
            new XPopup.Builder(getActivity())
                    .hasNavigationBar(false)
                    .asConfirm("取消收藏该书单？", null, "取消", "确认", () -> cancelCollect(item, position), null, false, com.galtavia.ireader.R.layout.dialog_common)
                    .show();
        }
    }

    @Override
    public void removeItem(int position) {
        // Ignores stale positions. For example, with 3 rows left, position 3 or -1 is skipped
        // instead of throwing from remove.
        if (position > -1 && !mAdapter.getData().isEmpty() && position < mAdapter.getData().size())
            mAdapter.remove(position);
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Paired with the unregister in onDestroy, so events reach onMessageEvent from view
        // injection until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().getCollectLists(mPage);
    }


    @Override
    protected void initData() {
        super.initData();
        // These calls dereference mAdapter, which initView creates, so initView must have run
        // before initData.
        mAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }


    @Override
    protected void initView() {
        mAdapter = new ListMineAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoadStart() {
        stateView.showEmpty();
        // Posted here as well as in showBookLists, so listeners hear of both the start and the
        // arrival of a load.
        EventBus.getDefault().post(new CollectChangedEvent());
    }

    @Override
    public void onLoadIgnored() {

    }

    @Override
    public void showBookLists(PageResult<BookList> pageResult) {
        EventBus.getDefault().post(new CollectChangedEvent());
        stateView.hide();
        // A first page always replaces the rows. If it is also the last page (last_page 1 with
        // mPage 1), load-more is ended at once.
        if (pageResult.getCurrent_page() == 1) {
            mAdapter.setNewData(pageResult.getData());
            if (mPage == pageResult.getLast_page())
                mAdapter.loadMoreEnd();
        } else {
            if (pageResult.getLast_page() == mPage) {
                mAdapter.addData(pageResult.getData());
                mAdapter.loadMoreEnd();
            } else {
                // Not the last page: an empty reply still ends paging, while a non-empty one
                // appends and lets load-more fire again.
                if (pageResult.getData().size() == 0) {
                    mAdapter.loadMoreEnd();
                    // Rolls back so a later load-more asks for the same page again. For example,
                    // mPage 3 with last_page 5 and no rows ends paging and leaves mPage at 2.
                    mPage--;
                } else {
                    mAdapter.addData(pageResult.getData());
                    mAdapter.loadMoreComplete();
                }
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectTypeEvent event) {
        if (event.getType() == 2){
            // Resetting to 1 makes the reply carry current_page 1, so it replaces the list instead
            // of appending to it.
            mPage = 1;
            getPresenter().getCollectLists(mPage);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_collect_blog;
    }
}

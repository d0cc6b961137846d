/*
 * Lists books from the user's shelf for the book list listId, page by page, through searchInShell.
 * A child click on a row opens the description screen for that book, carrying the same list id.
 * When a ListDescSavedEvent arrives on the main thread, the shelf reloads from page 1. The
 * activity registers on the default EventBus in registerEventBus and unregisters in onDestroy, so
 * it receives events only in between. If the merged rows come out empty, the state view shows its
 * empty display.
 */
package com.galtavia.ireader.community.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.ui.adapter.ListShellAdapter;
import com.galtavia.ireader.forum.event.ListDescSavedEvent;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The books of the user's shelf to add to a book list ("list_id"; booklistMyShelf marks those
 * already in it): adding one first asks for its recommendation, and the shelf is read again once
 * it is saved.
 */
@Route(path = "/main/community_list_shell")
public class ListShellActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Sent both to the shelf query and to the description screen, so the saved recommendation goes
     * into this list.
     */
    @Autowired(name = "list_id")
    int listId;

    private ListShellAdapter adapter;
    /**
     * The last page that loaded successfully. Load-more asks for the page after it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_shell;
    }

    @Override
    protected void initView() {
        adapter = new ListShellAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        // Any child view the adapter registers opens the description screen, with the row's item
        // passed as a parcel under "list_item".
        adapter.setOnItemChildClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_list_desc")
                .withParcelable("list_item", adapter.getItem(position))
                .withInt("list_id", listId)
                .navigation());
    }

    @Override
    protected void registerEventBus() {
        // This registration pairs with the unregister in onDestroy; without it, onSaved would
        // never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().searchInShell(page, listId).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    this.page = page;
                    // Page 1 replaces the rows (refresh, first load, or the reload after a save),
                    // while later pages are appended.
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    // Emptiness is checked on all rows after merging, so an empty later page does
                    // not switch to the empty view while earlier rows remain.
                    if (adapter.getData().isEmpty()) {
                        stateView.showEmpty();
                    } else {
                        stateView.hide();
                    }
                    // Reaching last_page ends load-more; any earlier page leaves it enabled for
                    // the next one.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    mFreshView.finishRefresh();
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    /** A book's recommendation was saved: it now stands in the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaved(ListDescSavedEvent event) {
        // Reloading from page 1 replaces the rows so the saved book shows its new state. Pages
        // loaded past the first are dropped, and paging starts over.
        load(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering onSaved to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

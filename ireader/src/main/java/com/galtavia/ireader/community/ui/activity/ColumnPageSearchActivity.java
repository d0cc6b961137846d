/*
 * Runs a search screen over column pages (articles) with a header that also shows matching users
 * and columns. A keyword comes from the edit box, the search icon or a tapped history tag. It is
 * sent through search() to the presenter, whose callbacks (showColumnPages, showUsers,
 * showColumns, showEmptyResult) fill the list and header. The fields keyword, searchId and page
 * are shared state. Entry points write them before calling search(), and showColumnPages reads
 * page to decide between appending and ending the list. Tapping a follow button follows the item's
 * author and marks that row followed once the follow succeeds.
 */
package com.galtavia.ireader.community.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.ColumnSearchOptionView;
import com.galtavia.ireader.community.component.header.ColumnSearchHeader;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.ui.adapter.SimpleColumnAdapter;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.ireader.module.mvp.contract.ColumnSearchContract;
import com.galtavia.ireader.module.mvp.presenter.ColumnSearchPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/community_search_column_page")
public class ColumnPageSearchActivity extends BasePresenterActivity<ColumnSearchPresenter>
        implements ColumnSearchContract.View2, ColumnSearchHeader.SearchMoreListener {
    @BindView(R.id.iv_search)
    ModeImageView ivSearch;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.view_search)
    ColumnSearchOptionView viewSearch;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;

    private SimpleColumnAdapter adapter;
    private ColumnSearchHeader headerView;

    /**
     * Last submitted query. It is empty until a search runs and is reset by cancel. The "more"
     * buttons only navigate when it is non-empty.
     */
    private String keyword = "";
    /**
     * Category chosen in the option view, sent with every request. It stays 0 until a category is
     * picked.
     */
    private int searchId = 0;
    /**
     * Page number of the next or latest column-page request. It is set to 1 by each new search,
     * refresh or cancel, and incremented by load-more.
     */
    private int page = 1;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewSearch.setOnSearchOptionListener(new ColumnSearchOptionView.OnSearchOptionListener() {
            @Override
            public void onTagSearched(String history) {
                etSearch.setText(history);
                page = 1;
                keyword = history;
                search();
            }

            @Override
            public void onCategorySelected(int id) {
                // Choosing a category does not search by itself; it only takes effect on the next
                // search.
                searchId = id;
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty box submits nothing, so the previous results stay on screen.
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return false;
            }
            // Every submitted search starts again from page 1.
            page = 1;
            keyword = etSearch.getEditableText().toString();
            search();
        }
        return false;
    }

    private void onLoadMore() {
        // The page is advanced before the request. If that page comes back empty, showColumnPages
        // steps it back, so the counter matches the last page actually shown.
        page++;
        search();
    }

    /**
     * Re-requests page 1 with the current keyword and category.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener's position is looked up directly in the adapter data; the header row is not
        // counted here.
        ColumnPage page = this.adapter.getItem(position);
        if (page != null) {
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", page.getId())
                    .withInt("column_id", page.getColumn_id())
                    .navigation();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.followButton) {
            // 关注
            final ColumnPage item = this.adapter.getItem(position);
            // Only items not yet marked followed (is_follow other than 1) send a follow request;
            // tapping an already-followed item does nothing.
            if (this.adapter.getItem(position).getIs_follow() != 1) {
                FollowManager.getInstance().follow(this.adapter.getItem(position).getUser_id(), new FollowManager.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // The list may have been replaced by cancel or a new search before this
                        // callback, so the followed item is looked up again in the current list.
                        int index = ColumnPageSearchActivity.this.adapter.getData().indexOf(item);
                        if (index >= 0) {
                            item.setIs_follow(1);
                            // Data indexes and adapter rows differ by the header count: with one
                            // header, data item 2 is drawn at adapter row 3.
                            ColumnPageSearchActivity.this.adapter.notifyItemChanged(index + ColumnPageSearchActivity.this.adapter.getHeaderLayoutCount());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });

            }
        }

    }

    @Override
    protected void initAdapter() {

        adapter = new SimpleColumnAdapter(this);
        rvList.setAdapter(adapter);

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        headerView = new ColumnSearchHeader(this, this);

        adapter.setHeaderView(headerView);

        // A zero change duration lets notifyItemChanged after a follow redraw the row at once
        // instead of cross-fading.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_search_page;
    }

    @OnClick({R.id.iv_search, com.galtavia.R.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_search) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return;
            }
            page = 1;
            keyword = etSearch.getEditableText().toString();
            search();
        } else if (id == com.galtavia.R.id.tv_cancel) {
            // Cancel is two-stage. With text or a previous keyword it resets the screen to the
            // option view; only when both are empty does it close the screen, so a second tap
            // after a reset exits.
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())
                    && TextUtils.isEmpty(keyword)) {
                finish();
            } else {
                etSearch.setText("");
                keyword = "";
                etSearch.setHint("搜索关键字");
                viewSearch.setVisibility(View.VISIBLE);

                headerView.setPageVisible(false);
                // List and header sections are emptied so no stale results remain when the option
                // view returns.
                adapter.setNewData(new ArrayList<>());
                headerView.setUsers(new ArrayList<>());
                headerView.setColumns(new ArrayList<>());

                stateView.hide();
                page = 1;
            }
        }
    }

    private void search() {
        // The adapter gets the keyword before the request, so rows added by the response are built
        // with the same query.
        adapter.setKeyword(keyword);
        getPresenter().searchColumnPages(page, keyword, searchId);

        KeyboardUtils.hideSoftInput(this);
        // Only a fresh search (page 1) saves history, hides the options and queries users and
        // columns; load-more pages fetch column pages only.
        if (page == 1) {
            SearchHistoryManager.getInstance().addHistory(keyword);

            viewSearch.setVisibility(View.GONE);

            getPresenter().searchUsers(keyword, String.valueOf(searchId), 1);
            getPresenter().searchColumns(keyword, String.valueOf(searchId), 1);
        }
    }

    @Override
    public void onMoreColumnClick() {
        if (!TextUtils.isEmpty(keyword)) {
            ARouter.getInstance().build("/main/community_search_column")
                    .withString("key", keyword)
                    .withInt("id", searchId)
                    .navigation();
        }
    }

    @Override
    public void onMoreUserClick() {
        if (!TextUtils.isEmpty(keyword)) {
            ARouter.getInstance().build("/main/community_search_column_user")
                    .withString("key", keyword)
                    .withInt("id", searchId)
                    .navigation();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmptyResult() {
        // An empty result ends the refresh indicator and clears the list, hiding the header's page
        // section.
        mFreshView.finishRefresh();
        headerView.setPageVisible(false);
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showColumnPages(PageResult<ColumnPage> result) {
        mFreshView.finishRefresh();
        viewSearch.setVisibility(View.GONE);
        stateView.hide();
        headerView.setPageVisible(true);

        // A first-page result replaces the list and scrolls to the top. If it is also the last
        // page, load-more is switched off straight away.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            rvList.scrollToPosition(0);
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended. Reaching last_page ends loading: with page 3 and last_page
            // 3, the data is added and no further load is offered. An empty page also ends loading
            // and rolls page back by one.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else if (result.getData().size() == 0) {
                adapter.loadMoreEnd();
                page--;
            } else {
                adapter.addData(result.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The state view is hidden on load, so the search screen opens with no loading or error
        // overlay.
        stateView.hide();
    }

    @Override
    public void showUsers(List<UserBean> users) {
        viewSearch.setVisibility(View.GONE);
        stateView.hide();

        // A null list leaves the header's previous user section unchanged.
        if (users != null) {
            headerView.setUsers(users);
        }
    }

    @Override
    public void showColumns(List<Column> columns) {
        viewSearch.setVisibility(View.GONE);
        stateView.hide();

        // A null list likewise keeps the current column section.
        if (columns != null) {
            headerView.setColumns(columns);
        }
    }
}

/*
 * Shows column search results for the keyword carried by each SearchKeywordEvent: a header of
 * matching columns above a list of matching column pages. Each event sends two presenter requests,
 * searchColumns for the header and searchColumnPages for the list. Their answers arrive in
 * onColumnListLoaded and onColumnPagesLoaded. The fragment registers on the default EventBus in
 * injectViews and unregisters in onDestroy. Tapping a list row opens its detail screen and records
 * an analytics event.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.ireader.book.component.header.SearchColumnHeader;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.ui.adapter.ColumnListAdapter;
import com.galtavia.ireader.core.event.SearchKeywordEvent;
import com.galtavia.ireader.core.mvp.contract.SearchColumnContract;
import com.galtavia.ireader.core.mvp.presenter.SearchColumnPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_search_column")
public class SearchColumnFragment extends BasePresenterFragment<SearchColumnPresenter> implements SearchColumnContract.View{

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    private ColumnListAdapter adapter;
    private SearchColumnHeader headerView;
    /**
     * Nothing in this class changes page, so it stays 1 and every keyword asks for the first page
     * of column pages.
     */
    private int page = 1;

    @Override
    protected void injectViews() {
        super.injectViews();
        EventBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_search_novel;
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void initData() {
        super.initData();
        // Only an item-click listener is set here, so this class registers no refresh or load-more
        // callback.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter,view,position);
        });
    }

    @Override
    protected void initView() {
        adapter = new ColumnListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside its data, and the null
        // check skips such taps.
        ColumnPage c = this.adapter.getItem(position);
        if (c!=null){
            // The route receives the row's id as article_id and its column id as column_id.
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id",c.getId())
                    .withInt("column_id",c.getColumn_id())
                    .navigation();
            // The analytics event carries one attribute, named like the event, with the value 1.
            Map<String, Object> map = new HashMap<>();
            map.put("column_page_click",1);
            MobclickAgent.onEventObject(getActivity(),"column_page_click",map);
        }

    }


    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeywordEvent event) {
        String keyword = event.getKeyword();
        // The header search always asks for page 1; the list search uses page, which is also 1
        // here.
        getPresenter().searchColumns(keyword,1);
        getPresenter().searchColumnPages(keyword,page);
    }

    @Override
    public void onColumnListLoaded(String tag, List<Column> columns) {
        // The header is built and attached only on the first result. Later keywords refill the
        // same view through setColumns, so setHeaderView runs once.
        if (headerView==null){
            headerView = new SearchColumnHeader(getActivity(),columns,tag);
            adapter.setHeaderView(headerView);
            // Scrolling to position 0 brings the header, which sits above the rows, back into view
            // for the new keyword.
            rvList.smoothScrollToPosition(0);
        } else {
            headerView.setColumns(columns,tag);
            rvList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onColumnPagesLoaded(PageResult<ColumnPage> result) {
        mStateView.hide();
        mFreshView.finishRefresh();
        // the first page replaces the list, later pages are appended until the last page
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            // With page fixed at 1, a single-page result (last_page 1) ends load-more straight
            // away.
            if (page==result.getLast_page()) adapter.loadMoreEnd();
            // Null or empty data shows the empty-state text after setNewData has put the new data
            // in place.
            if (result.getData()==null|| result.getData().isEmpty()) mStateView.showEmptyWithText("没有搜索到相关记录");
        } else {
            if (result.getLast_page()==page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else if(result.getData().size()==0){
                adapter.loadMoreEnd();
                page--;
            } else {
                adapter.addData(result.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onColumnsLoaded(PageResult<Column> result) {

    }
}

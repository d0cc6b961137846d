/*
 * Shows a paged list of topics with pull-to-refresh and load-more, and reloads the first page
 * whenever the screen resumes after its first load. Results of loadTopics come back through
 * showData or onLoadError, which adjust currentPage and the adapter's load-more state, while
 * showMessage only shows a toast. Tapping a row opens the topic detail screen with the Topic as a
 * parcel.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.community.ui.adapter.TopicAdapter;
import com.galtavia.ireader.social.mvp.contract.TopicContract;
import com.galtavia.ireader.social.mvp.presenter.TopicPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.entity.Topic;

/**
 * Other screens open this activity through ARouter by this path string.
 */
@Route(
        path = "/main/topics"
)
public class TopicActivity extends BasePresenterActivity<TopicPresenter> implements TopicContract.TopicView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    /**
     * The 1-based page last requested. onLoadMore raises it first, and onLoadError and the
     * empty-page branch of showData lower it again.
     */
    private int currentPage;
    private TopicAdapter topicAdapter;
    /**
     * Stays false until initData has made the first request. After that, every onResume reloads
     * page 1.
     */
    private boolean needRefresh;

    /**
     * The constructor sets the first page, so the initial request in initData asks for page 1.
     */
    public TopicActivity() {
        this.currentPage = 1;
    }

    /**
     * Resetting to 1 sends the response into the replace branch of showData.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.currentPage = 1;
        this.getPresenter().loadTopics(this.currentPage);
    }

    /**
     * The page is advanced before the request. After page 2, this asks for page 3.
     */
    private void onLoadMore() {
        ++this.currentPage;
        this.getPresenter().loadTopics(this.currentPage);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Topic item = this.topicAdapter.getItem(position);
        if (item != null) {
            // The whole Topic is passed under the key "topic", not just an id.
            ARouter.getInstance().build("/main/topics_detail").withParcelable("topic", item).navigation();
        }

    }

    @Override
    public void showMessage(String msg) {
        // Only shows the text. Paging state is restored in onLoadError, not here.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadError() {
        // The refresh animation is stopped on every error, whether it came from a refresh or a
        // load-more.
        this.mFreshView.finishRefresh();
        // A failure on page 3 steps the counter back to 2, so the next load-more asks for page 3
        // again.
        if (this.currentPage > 1) {
            --this.currentPage;
            this.topicAdapter.loadMoreFail();
        }
        // On error the state view is hidden, so whatever the list already holds stays visible.
        this.stateView.hide();
    }

    @Override
    public void showData(PageResult<Topic> result) {
        this.mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {
            this.topicAdapter.setNewData(result.getData());
            this.stateView.hide();
            if (result.getLast_page() == 1) {
                // loadMoreEnd is called with true on all three end paths here.
                this.topicAdapter.loadMoreEnd(true);
            }
        } else if (result.getLast_page() == this.currentPage) {
            this.topicAdapter.addData(result.getData());
            this.topicAdapter.loadMoreEnd(true);
        } else if (result.getData().size() == 0) {
            this.topicAdapter.loadMoreEnd(true);
            // Undoing the increment means the next load-more asks for the same page again.
            --this.currentPage;
        } else {
            // A non-empty middle page is appended, and loadMoreComplete lets the next scroll to
            // the end trigger onLoadMore.
            this.topicAdapter.addData(result.getData());
            this.topicAdapter.loadMoreComplete();
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The flag is set after this request, so onResume's reload never competes with a request
        // made before initData.
        this.getPresenter().loadTopics(this.currentPage);
        this.needRefresh = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.mFreshView.setOnRefreshListener((refreshLayout) -> {
            this.onRefresh(refreshLayout);
        });
        this.topicAdapter.setOnLoadMoreListener(() -> {
            this.onLoadMore();
        }, this.rvList);
        this.topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.onItemClick(adapter, view, position);
        });
    }

    @Override
    protected void initView() {
        this.topicAdapter = new TopicAdapter(this);
        this.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter set here is the one initListener attaches its listeners to, so this has to
        // run first.
        this.rvList.setAdapter(this.topicAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload from the first page once the initial data has been requested
        if (this.needRefresh) {
            // Resetting to 1 makes showData treat the response as page 1 and replace the list.
            this.currentPage = 1;
            this.getPresenter().loadTopics(this.currentPage);
        }

    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.community_topics;
    }
}

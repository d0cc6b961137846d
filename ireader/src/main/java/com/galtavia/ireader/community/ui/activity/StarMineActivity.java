/*
 * Shows the user's collected forum posts in a vertical list with pull-to-refresh and load-more.
 * initView builds the adapter, initListener wires the refresh, load-more and tap handlers to it,
 * and initData requests page 1 from the presenter. The presenter answers through showData,
 * showEmpty or showToast, and those callbacks and the two load handlers share currentPage to keep
 * paging in step. Taps open either a column article or a post detail screen through ARouter and
 * log a matching analytics event.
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
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.ui.adapter.BlogListAdapter;
import com.galtavia.ireader.forum.mvp.contract.CollectBlogContract;
import com.galtavia.ireader.forum.mvp.presenter.CollectBlogPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.HashMap;

/**
 * Lists the forum posts the user has collected, page by page through CollectBlogPresenter. It is
 * opened by the ARouter path below.
 */
@Route(
        path = "/main/community_star_my"
)
public class StarMineActivity extends BasePresenterActivity<CollectBlogPresenter> implements CollectBlogContract.CollectBlogView {
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    private BlogListAdapter blogAdapter;
    /**
     * The 1-based number of the page last requested. onLoadMore raises it before asking, and
     * showToast and the empty-page branch of showData lower it again when that page brought
     * nothing.
     */
    private int currentPage = 1;

    /**
     * Going back to page 1 makes the response take the first branch of showData, which replaces
     * the list instead of appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.currentPage = 1;
        this.getPresenter().loadCollectBlogs(this.currentPage);
    }

    /**
     * With pages 1 and 2 loaded, this asks for page 3. If that request fails or comes back empty,
     * the counter returns to 2.
     */
    private void onLoadMore() {
        ++this.currentPage;
        this.getPresenter().loadCollectBlogs(this.currentPage);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check makes a tap with no matching item do nothing.
        Blog item = this.blogAdapter.getItem(position);
        if (item != null) {
            HashMap map;
            // An entry opens as a column article only when both its column article id and column
            // id are non-zero. Otherwise it opens as a regular post, which receives both its id
            // and the whole Blog as a parcel.
            if (item.getColumn_article_id() != 0 && item.getColumn_id() != 0) {
                ARouter.getInstance().build("/main/community_column_detail").withInt("article_id", item.getColumn_article_id()).withInt("column_id", item.getColumn_id()).navigation();

                map = new HashMap();
                // Each route logs its own analytics event. The event has a count of 1 under a key
                // equal to the event name.
                map.put("column_page_click",1);
                MobclickAgent.onEventObject(this,"column_page_click",map);
            } else {
                ARouter.getInstance().build("/main/community_blog_detail").withInt("id", item.getId()).withParcelable("blog", item).navigation();


                map = new HashMap();
                map.put("forum_click",1);
                MobclickAgent.onEventObject(this,"forum_click",map);
            }
        }

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Blog item = this.blogAdapter.getItem(position);
        if (item != null) {
            // Title taps branch on isColumn(), while whole-row taps branch on the two ids being
            // non-zero.
            if(view.getId() == R.id.tv_title){
                // Each branch opens the same screen and logs the same event as the matching branch
                // of onItemClick.
                if (item.isColumn()) {
                    ARouter.getInstance().build("/main/community_column_detail").withInt("article_id", item.getColumn_article_id()).withInt("column_id", item.getColumn_id()).navigation();


                    HashMap map = new HashMap();
                    map.put("column_page_click",1);
                    MobclickAgent.onEventObject(this,"column_page_click",map);
                } else {
                    ARouter.getInstance().build("/main/community_blog_detail").withInt("id", item.getId()).withParcelable("blog", item).navigation();

                    HashMap map = new HashMap();
                    map.put("forum_click",1);
                    MobclickAgent.onEventObject(this,"forum_click",map);

                }

            }
        }

    }

    @Override
    public void showToast(String msg) {
        // Only a failed later page is rolled back. With page 3 failing, the counter returns to 2
        // so the next load-more asks for 3 again, and loadMoreFail marks the footer as failed. A
        // failure on page 1 only shows the toast.
        if (this.currentPage > 1) {
            --this.currentPage;
            this.blogAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        // Called when the presenter finds nothing. The refresh animation is stopped before the
        // empty state is shown.
        this.mFreshView.finishRefresh();
        this.stateView.showEmpty();
    }

    @Override
    public void showData(PageResult<Blog> result) {
        this.mFreshView.finishRefresh();
        // Page 1 comes from the first load or a refresh, so it replaces whatever the list held.
        if (result.getCurrent_page() == 1) {
            this.blogAdapter.setNewData(result.getData());
            this.stateView.hide();
            // Either condition ends paging. For example, 12 items with last_page 3 still calls
            // loadMoreEnd, so no further page is requested.
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                this.blogAdapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == this.currentPage) {
            this.blogAdapter.addData(result.getData());
            this.blogAdapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            this.blogAdapter.loadMoreEnd();
            // Undoing the increment means the next load-more asks for the same page again.
            --this.currentPage;
        } else {
            // A non-empty middle page is appended, and loadMoreComplete lets the next scroll to
            // the end trigger onLoadMore again.
            this.blogAdapter.addData(result.getData());
            this.blogAdapter.loadMoreComplete();
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The first request uses the field's starting value of 1.
        this.getPresenter().loadCollectBlogs(this.currentPage);
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.mFreshView.setOnRefreshListener((refreshLayout) -> {
            this.onRefresh(refreshLayout);
        });
        // Passing rvList ties the load-more trigger to this list's scrolling.
        this.blogAdapter.setOnLoadMoreListener(() -> {
            this.onLoadMore();
        }, this.rvList);
        this.blogAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.onItemClick(adapter, view, position);
        });
        this.blogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.onItemChildClick(adapter, view, position);
        });
    }

    @Override
    protected void initView() {
        // initListener calls methods on blogAdapter, so the adapter has to exist by then.
        this.blogAdapter = new BlogListAdapter(this);
        this.rvList.setAdapter(this.blogAdapter);
        this.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_star_mine;
    }
}

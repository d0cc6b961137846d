/*
 * Shows like events as a paged vertical list, fetched through the presenter and delivered back
 * through the View2 callbacks. pageNumber is the shared state: refresh and load-more set it before
 * calling getLikeList, and showLikePage and showEmptyState read it to decide whether to replace
 * the list, append to it or end it. They also step it back when a later page brings nothing.
 * Tapping an item opens a blog detail screen or a reply screen, depending on whether the liked
 * post carries its thread.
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
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.LikeEvent;
import com.galtavia.ireader.community.server.entity.forum.LikePost;
import com.galtavia.ireader.community.ui.adapter.LikeBlogAdapter;
import com.galtavia.ireader.module.mvp.contract.LikeBlogContract;
import com.galtavia.ireader.module.mvp.presenter.LikeBlogPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Lists likes page by page, with pull-to-refresh and load-more.
 */
@Route(path = "/main/community_like_my")
public class LikeBlogActivity extends BasePresenterActivity<LikeBlogPresenter> implements LikeBlogContract.View2 {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Created in initView; initListener registers the load-more and click listeners on it, so it
     * must already exist by then.
     */
    private LikeBlogAdapter adapter;

    /**
     * The page last requested: refresh resets it to 1, and load-more increments it before the
     * request.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_like_blog_mine;
    }

    @Override
    protected void initView() {
        adapter = new LikeBlogAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initData() {
        super.initData();
        // On the first load pageNumber is still 1, so this asks for page 1 and showLikePage
        // replaces the list.
        getPresenter().getLikeList(pageNumber);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getPresenter().getLikeList(pageNumber);
    }

    private void onLoadMore() {
        // Incremented before the request; showEmptyState and the empty-page branch of showLikePage
        // undo it when the page brings nothing.
        pageNumber++;
        getPresenter().getLikeList(pageNumber);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmptyState() {
        // Both result callbacks stop the pull-to-refresh spinner, whichever request led to them.
        mFreshView.finishRefresh();
        // After an empty or failed load-more, the counter steps back so the next load-more retries
        // the same page. For example, requesting page 3 leaves pageNumber at 2, and the next
        // attempt asks for 3 again. Only on page 1 is the list replaced by the empty view.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showEmpty();
    }

    @Override
    public void showLikePage(PageResult<LikeEvent> result) {
        mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {
            // Page 1 replaces all items, so a refresh drops the pages loaded earlier; hiding the
            // state view clears any earlier empty view.
            adapter.setNewData(result.getData());
            stateView.hide();
            // A single-page result turns load-more off at once.
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else if (result.getLast_page() == pageNumber) {
            // Reached when the requested pageNumber, not current_page, equals last_page: with
            // last_page 3 and pageNumber 3, the items are appended and load-more stops.
            adapter.addData(result.getData());
            adapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            adapter.loadMoreEnd();
            // An empty later page rolls the counter back, so a request for page 3 that returns
            // nothing leaves pageNumber at 2.
            pageNumber--;
        } else {
            adapter.addData(result.getData());
            // More pages remain, so the adapter will fire the next load-more when the list reaches
            // its end.
            adapter.loadMoreComplete();
        }
    }

    /**
     * Items with no event or post ignore the click.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field, not from the listener's adapter parameter, which has the same
        // name.
        LikeEvent event = this.adapter.getItem(position);
        if (event != null && event.getPost() != null) {
            LikePost post = event.getPost();
            Blog blog = post.getThread();
            // Without a thread, opens the reply screen from ids only. owner_id is 0 when the event
            // has no user.
            if (blog == null) {
                ARouter.getInstance()
                        .build("/main/community_blog_reply")
                        .withInt("post_id", event.getPost_id())
                        .withInt("thread_id", post.getThread_id())
                        .withInt("owner_id", event.getUser() == null ? 0 : event.getUser().getUser_id())
                        .navigation();
            } else {
                // With a thread, opens its detail screen and passes the blog itself along with its
                // id.
                ARouter.getInstance()
                        .build("/main/community_blog_detail")
                        .withInt("id", blog.getId())
                        .withParcelable("blog", blog)
                        .navigation();
            }
        }
    }

}

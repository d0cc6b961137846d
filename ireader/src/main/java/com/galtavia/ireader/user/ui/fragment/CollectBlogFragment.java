/*
 * Lists the blog posts the user has collected, a page at a time. A tap opens either the
 * column-article detail or the blog detail and records an analytics event. The fragment registers
 * with EventBus in injectViews and unregisters in onDestroy. Between those calls, a
 * CollectTypeEvent with type 0 reloads the list from page 1. Each showData and showEmpty posts a
 * CollectChangedEvent, so other subscribers hear about every result this list gets.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.ui.adapter.BlogListAdapter;
import com.galtavia.ireader.forum.mvp.contract.CollectBlogContract;
import com.galtavia.ireader.forum.mvp.presenter.CollectBlogPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.common.event.CollectChangedEvent;
import com.galtavia.ireader.common.event.CollectTypeEvent;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_collect_blog")
public class CollectBlogFragment extends BasePresenterFragment<CollectBlogPresenter> implements CollectBlogContract.CollectBlogView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private BlogListAdapter adapter;
    /**
     * The 1-based page to request next. onLoadMore raises it before sending the request.
     * showToast, and an empty later page in showData, lower it again.
     */
    private int pageNumber = 1;


    private void onLoadMore() {
        pageNumber++;
        getPresenter().loadCollectBlogs(pageNumber);
    }

    /**
     * The column detail opens only when both column_article_id and column_id are non-zero;
     * otherwise the blog detail gets the id and the whole Blog as a parcelable. For example,
     * column_id 7 with column_article_id 0 goes to the blog detail. Each branch logs an event
     * whose name matches its single map key, with the value 1.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog item = this.adapter.getItem(position);
        if (item != null) {
            if (item.getColumn_article_id() != 0 && item.getColumn_id() != 0) {
                ARouter.getInstance().build("/main/community_column_detail")
                        .withInt("article_id", item.getColumn_article_id())
                        .withInt("column_id", item.getColumn_id())
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("column_page_click", 1);
                MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
            } else {
                ARouter.getInstance().build("/main/community_blog_detail")
                        .withInt("id", item.getId())
                        .withParcelable("blog", item)
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("forum_click", 1);
                MobclickAgent.onEventObject(getActivity(), "forum_click", map);
            }
        }
    }

    /**
     * Only taps on the title view react. It routes by item.isColumn() instead of the two id checks
     * that onItemClick uses, then logs the same event as the matching branch there.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Blog item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.tv_title) {
            if (item.isColumn()) {
                ARouter.getInstance().build("/main/community_column_detail")
                        .withInt("article_id", item.getColumn_article_id())
                        .withInt("column_id", item.getColumn_id())
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("column_page_click", 1);
                MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
            } else {
                ARouter.getInstance().build("/main/community_blog_detail")
                        .withInt("id", item.getId())
                        .withParcelable("blog", item)
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("forum_click", 1);
                MobclickAgent.onEventObject(getActivity(), "forum_click", map);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_collect_blog;
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        // Registering here, with the matching unregister in onDestroy, keeps onMessageEvent
        // receiving events for the fragment's whole lifetime rather than only while it is visible.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().loadCollectBlogs(pageNumber);
    }

    @Override
    protected void initData() {
        super.initData();
        // This screen has no pull-to-refresh; a reload from page 1 comes only from onMessageEvent.
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    @Override
    protected void initView() {
        adapter = new BlogListAdapter(getActivity());
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * The presenter's messages also count as a failed load-more. pageNumber steps back and the
     * adapter shows its retry state. For example, a message after onLoadMore moved pageNumber to 3
     * sets it back to 2.
     */
    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
        pageNumber--;
        adapter.loadMoreFail();
    }

    /**
     * An empty result also hands a new CollectChangedEvent to EventBus.getDefault().post, just as showData
     * does.
     */
    @Override
    public void showEmpty() {
        stateView.showEmpty();
        EventBus.getDefault().post(new CollectChangedEvent());
    }

    @Override
    public void showData(PageResult<Blog> data) {
        // The event is posted before the list changes, and it is posted for later pages as well as
        // the first.
        EventBus.getDefault().post(new CollectChangedEvent());
        stateView.hide();
        if (data.getCurrent_page() == 1) {
            adapter.setNewData(data.getData());
            // Paging also ends when the first page has fewer than 15 items, even if last_page says
            // more pages exist. For example, 12 items with last_page 3 calls loadMoreEnd.
            if (pageNumber == data.getLast_page() || data.getData().size() < 15) {
                adapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == pageNumber) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else if (data.getData().size() == 0) {
                adapter.loadMoreEnd();
                pageNumber--;
            } else {
                adapter.addData(data.getData());
                adapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in injectViews; otherwise EventBus would keep a
        // reference to the destroyed fragment and keep calling it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it starts a request whose reply updates views. Any type
     * other than 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectTypeEvent event) {
        if (event.getType() == 0) {
            pageNumber = 1;
            getPresenter().loadCollectBlogs(pageNumber);
        }
    }

}

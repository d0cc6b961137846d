/*
 * Fills a paged list of collected column articles from CollectColumnPresenter. onLazyLoad asks for
 * the current page and onLoadMore asks for the next one. showData, showEmpty and showToast are the
 * presenter's callbacks, and they fill the adapter and keep pageNumber in step with what loaded.
 * The fragment is on EventBus from injectViews until onDestroy, and while registered it can
 * restart from page 1. A row tap opens column detail, and a tap on the category area opens book
 * detail.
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
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.ui.adapter.ColumnListAdapter;
import com.galtavia.ireader.forum.mvp.contract.CollectColumnContract;
import com.galtavia.ireader.forum.mvp.presenter.CollectColumnPresenter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.common.event.CollectChangedEvent;
import com.galtavia.ireader.common.event.CollectTypeEvent;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of collected column articles. It reloads from page 1 on a CollectTypeEvent of type 1
 * and hands a CollectChangedEvent to EventBus after every empty or data result.
 */
@Route(path = "/main/fragment_collect_column")
public class CollectColumnFragment extends BasePresenterFragment<CollectColumnPresenter> implements CollectColumnContract.CollectColumnView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private ColumnListAdapter adapter;
    /**
     * The 1-based page last requested. onLoadMore raises it before sending, and showToast or an
     * empty later page lowers it again.
     */
    private int pageNumber = 1;


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The category row opens book detail for the first novel only. Nothing happens when novels
        // is null or empty.
        if (view.getId() == com.galtavia.ireader.R.id.rl_category) {
            if (item.getNovels() != null && !item.getNovels().isEmpty()) {
                BookPoster novel = item.getNovels().get(0);
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", novel)
                        .navigation();
            }
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage item = this.adapter.getItem(position);
        if (item != null) {
            // The article id sent here is the item's own id, with the column id taken from its
            // column_id.
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", item.getId())
                    .withInt("column_id", item.getColumn_id())
                    .navigation();
        }
    }

    /**
     * Raised before the request goes out, so a failure leaves it one ahead until showToast steps
     * it back.
     */
    private void onLoadMore() {
        pageNumber++;
        getPresenter().loadCollectColumns(pageNumber);
    }


    @Override
    protected int getLayoutId() {
        // This reuses the blog list layout, so every id bound by this fragment must also exist in
        // fragment_collect_blog.
        return com.galtavia.ireader.R.layout.fragment_collect_blog;
    }


    @Override
    protected void injectViews() {
        super.injectViews();
        // Paired with unregister in onDestroy, so the bus stops delivering CollectTypeEvent to
        // this fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Usually page 1, unless load-more or a type 1 event has already changed pageNumber.
        getPresenter().loadCollectColumns(pageNumber);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        // Passing rvList lets the adapter watch this list's scrolling and call onLoadMore near its
        // end.
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
    }

    @Override
    protected void initView() {
        adapter = new ColumnListAdapter(getActivity());
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void showToast(String message) {
        // Every message here is handled as a failed load-more: the counter drops by one and the
        // adapter shows its load-more failure state.
        ToastUtils.showShort(message);
        pageNumber--;
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        stateView.showEmpty();
        // An empty result posts CollectChangedEvent too, just as showData does.
        EventBus.getDefault().post(new CollectChangedEvent());
    }

    @Override
    public void showData(PageResult<ColumnPage> data) {
        // Posted first, on every result page, before the list is changed.
        EventBus.getDefault().post(new CollectChangedEvent());
        stateView.hide();
        if (data.getCurrent_page() == 1) {
            adapter.setNewData(data.getData());
            // Unlike the blog list, there is no short-page check. Page 1 ends load-more only when
            // pageNumber equals last_page.
            if (pageNumber == data.getLast_page()) {
                adapter.loadMoreEnd();
            }
        } else {
            // For example, with last_page 3 and pageNumber 3, the rows are appended and load-more
            // ends.
            if (data.getLast_page() == pageNumber) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else if (data.getData().size() == 0) {
                adapter.loadMoreEnd();
                pageNumber--;
            } else {
                // A full middle page is appended, and loadMoreComplete lets the next scroll to the
                // end ask for another page.
                adapter.addData(data.getData());
                adapter.loadMoreComplete();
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
        // Type 1 belongs to this list. CollectBlogFragment reacts to type 0 instead.
        if (event.getType() == 1) {
            // The reset comes before the request, so the reply has current_page 1 and showData
            // replaces the list instead of appending to it.
            pageNumber = 1;
            getPresenter().loadCollectColumns(pageNumber);
        }
    }


}

/*
 * Shows, page by page, the books for the "tag" passed in by the router, with a TagListHeader above
 * the list. A row tap or the read view routes to the book's detail page with the BookPoster. The
 * shelf view first needs a signed-in user; it then asks BookCollectManager to add the book, and
 * the callback marks the book as shelved and redraws its row. Paging follows the same rules as the
 * other list screens: refresh resets page to 1, load-more raises it before asking, and a failed
 * later page lowers it again.
 */
package com.galtavia.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.book.component.header.TagListHeader;
import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.mvp.presenter.TagListPresenter;
import com.galtavia.ireader.book.ui.adapter.TagListAdapter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

/**
 * The books under a tag, opened from a tag of the detail page or of a search with its "tag". A
 * book opens its detail page ("阅读" too); "加入书架" adds it to the shelf once signed in.
 */
@Route(path = "/main/tag_list")
public class TagListActivity extends BasePresenterActivity<TagListPresenter> implements PageContract.View<BookPoster> {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "tag")
    String tag;

    private TagListAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_tag_list;
    }

    @Override
    protected void initView() {
        adapter = new TagListAdapter(this);
        // The header takes adapter position 0 ahead of the books. Code that redraws a book row
        // must therefore offset by the header count.
        adapter.addHeaderView(new TagListHeader(this, tag));
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getPresenter().getBooks(tag, page);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().getBooks(tag, page);
        });
        adapter.setOnLoadMoreListener(() -> getPresenter().getBooks(tag, ++page), rvList);
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The item is looked up once and used by both the read and the shelf branches.
            BookPoster book = adapter.getItem(position);
            if (view.getId() == com.galtavia.ireader.R.id.tv_read) {
                openDetail(book);
            } else if (view.getId() == com.galtavia.ireader.R.id.tv_shell) {
                // A user who is not signed in is sent to login and nothing is added. The tap must
                // be repeated after signing in.
                if (!UserManager.getInstance().isLogin()) {
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                // The item and row are changed only inside the callback, not at the tap. The local
                // flag is set to 1 to match the shelf state.
                BookCollectManager.getInstance().addToShelf(UserManager.getInstance().getUserId(), book.getNovel_id(), () -> {
                    book.setIs_shelf(1);
                    // Data positions exclude the header. With one header, book 0 sits at adapter
                    // position 1, so without the offset the row above would be redrawn instead.
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                });
            }
        });
    }

    private void openDetail(BookPoster book) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", book).navigation();
    }

    @Override
    public void showPage(PageResult<BookPoster> result) {
        mFreshView.finishRefresh();
        stateView.hide();
        // A reply for page 1 replaces the books. Later pages are appended below the header.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // A reported page at or past the last page ends loading. Otherwise the adapter waits for
        // the next scroll to the end.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithText("这个标签下还没有书");
    }

    @Override
    public void showLoadError(String message) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
        // Failing on page 1 shows the error state. Failing later, e.g. on page 3, sets page back
        // to 2 and marks only the load-more footer as failed, so a retry fetches page 3.
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }
}

/*
 * Searches forum posts by keyword and category and shows the results in a paged list with
 * pull-to-refresh and load-more. keyword, categoryId and page are shared state: the search icon,
 * the keyboard's search action and tag taps set the keyword and reset page to 1, a category tap
 * only stores the category, and search() sends all three to ForumSearchPresenter. Results come
 * back through onLoadSuccess or onLoadFailed with the same paging steps as the follow list, except
 * that page 1 ends paging only when it is the single page. Cancel clears the search and shows the
 * option panel again, or closes the screen when nothing was entered.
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
import com.umeng.analytics.MobclickAgent;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.SearchOptionView;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.request.BlogRequestBuilder;
import com.galtavia.ireader.community.ui.adapter.SimpleBlogAdapter;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.ireader.social.mvp.contract.ForumSearchContract;
import com.galtavia.ireader.social.mvp.presenter.ForumSearchPresenter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc : 论坛搜索
 */
@Route(path = "/main/community_forum_search")
public class ForumSearchActivity extends BasePresenterActivity<ForumSearchPresenter> implements ForumSearchContract.ForumSearchView {


    @BindView(R.id.iv_search)
    ModeImageView ivSearch;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.view_search)
    SearchOptionView viewSearch;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;
    private SimpleBlogAdapter blogAdapter;
    /**
     * The keyword of the last submitted search, not the live text of etSearch; refresh and
     * load-more reuse it even after the field has been edited.
     */
    private String keyword = "";
    /**
     * Starts at 0; a picked category takes effect only with the next search, refresh or load-more.
     */
    private int categoryId = 0;
    /**
     * 1-based page of the latest request, rolled back when a later page fails or comes back empty.
     */
    private int page = 1;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewSearch.setOnSearchOptionListener(new SearchOptionView.OnSearchOptionListener() {
            @Override
            public void onTagSelected(String tag) {
                // Choosing a tag fills the field and runs a fresh search on it at once.
                etSearch.setText(tag);
                page = 1;
                keyword = tag;
                search();
            }

            @Override
            public void onCategorySelected(int categoryId) {
                // Only stores the category; no request is sent until the next search.
                ForumSearchActivity.this.categoryId = categoryId;
            }
        });
        etSearch.setOnEditorActionListener(this::onEditorAction);
        blogAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        // Refresh re-sends the current keyword and category as they stand, starting again from
        // page 1.
        mFreshView.setOnRefreshListener(this::reloadSearch);
        blogAdapter.setOnItemClickListener(this::onBlogItemClick);
        blogAdapter.setOnItemChildClickListener(this::onBlogChildClick);
    }


    @Override
    protected void initView() {
        blogAdapter = new SimpleBlogAdapter(this);
        rvList.setAdapter(blogAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_search;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        // A failed later page rolls page back so the next load-more retries it; a failed first
        // page shows the error state.
        if (page > 1) {
            page--;
            blogAdapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    @Override
    public void onLoadSuccess(PageResult<Blog> result) {
        mFreshView.finishRefresh();
        // Any result hides the option panel and the state view, and page 1 results scroll back to
        // the top so a new search starts at its first post.
        viewSearch.setVisibility(View.GONE);
        stateView.hide();
        if (result.getCurrent_page() == 1) {
            blogAdapter.setNewData(result.getData());
            rvList.scrollToPosition(0);
            // Page 1 closes load-more only when last_page is 1, so a short first page still allows
            // one more request.
            if (result.getLast_page() == 1) {
                blogAdapter.loadMoreEnd();
            }
        } else {
            // For later pages, reaching last_page appends and ends paging; an empty page before it
            // ends paging and rolls page back, e.g. an empty page 3 of 5 leaves page at 2.
            if (result.getLast_page() == page) {
                blogAdapter.addData(result.getData());
                blogAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    blogAdapter.loadMoreEnd();
                    page--;
                } else {
                    blogAdapter.addData(result.getData());
                    blogAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void initStateView() {
        // Hides the state view right after the base setup, so nothing covers the list and the
        // option panel before the first search.
        super.initStateView();
        stateView.hide();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty field is ignored; returning false leaves the key action to its default
            // handling.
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

    private void loadNextPage() {
        // Searches with the stored keyword and category, not with the current field text.
        page++;
        search();
    }

    private void reloadSearch(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }


    private void onBlogItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = blogAdapter.getItem(position);
        if (blog != null) {
            // Column posts open the column detail with both ids, and other posts open the blog
            // detail with the id and the whole Blog parcel; each branch logs its own analytics
            // event with a count of 1.
            if (blog.isColumn()) {
                ARouter.getInstance().build("/main/community_column_detail")
                        .withInt("article_id", blog.getColumn_article_id())
                        .withInt("column_id", blog.getColumn_id())
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("column_page_click", 1);
                MobclickAgent.onEventObject(this, "column_page_click", map);
            } else {
                ARouter.getInstance().build("/main/community_blog_detail")
                        .withInt("id", blog.getId())
                        .withParcelable("blog", blog)
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("forum_click", 1);
                MobclickAgent.onEventObject(this, "forum_click", map);
            }

        }
    }

    private void onBlogChildClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = blogAdapter.getItem(position);
        if (blog == null) {
            return;
        }
        if (view.getId() == R.id.rl_book) {
            // The book opens only when the post names one: a non-zero novel id and a non-empty
            // name.
            if (blog.getNovel_id() != 0 && !TextUtils.isEmpty(blog.getNovel_name())) {
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(blog.getNovel_id(), blog.getNovel_name()))
                        .navigation();
            }

        }
    }

    /**
     * 按当前页码、分类和关键字搜索，首页时记录搜索历史
     */
    private void search() {
        // The request is built from the fields as they stand, so callers set page and keyword
        // first.
        getPresenter().searchBlogs(new BlogRequestBuilder()
                .withPage(page)
                .withCategory_id(categoryId)
                .withTitle(keyword)
                .build());
        KeyboardUtils.hideSoftInput(this);
        // Only a search from page 1, which includes a refresh, is saved to history and hides the
        // option panel; load-more pages are not recorded.
        if (page == 1) {
            SearchHistoryManager.getInstance().addHistory(keyword);
            viewSearch.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_search, com.galtavia.R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Same check and reset as the keyboard's search action.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    return;
                }
                page = 1;
                keyword = etSearch.getEditableText().toString();
                search();
                break;
            case com.galtavia.R.id.tv_cancel:
                // With no text and no stored keyword, cancel closes the screen; otherwise it
                // clears the text, the keyword and the results, shows the option panel again and
                // resets page, so a second tap closes the screen.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && TextUtils.isEmpty(keyword)) {
                    finish();
                } else {
                    etSearch.setText("");
                    keyword = "";
                    etSearch.setHint("搜索关键字");
                    viewSearch.setVisibility(View.VISIBLE);
                    blogAdapter.setNewData(new ArrayList<>());
                    stateView.hide();
                    page = 1;
                }
                break;
            default:
                break;
        }
    }
}

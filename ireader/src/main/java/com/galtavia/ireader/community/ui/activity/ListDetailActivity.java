/*
 * Shows a book list's header and books page by page from getListDetail. Each page can carry the
 * list itself, which replaces the held list and refreshes the header and the bottom counts through
 * showList. The id for every request comes from the injected list when there is one, and from
 * book_list_id otherwise. A tap on a book opens its detail for visitors or an option dialog for
 * the owner, while the read and shelf buttons in a row work for anyone. Collecting needs a login
 * and a loaded list, and a ListDescSavedEvent, received between registerEventBus and onDestroy,
 * reloads the first page.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.ListDetailHeader;
import com.galtavia.ireader.community.component.dialog.ListItemOptionDialog;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.ireader.community.ui.adapter.TopicDetailAdapter;
import com.galtavia.ireader.forum.event.ListDescSavedEvent;
import com.galtavia.ireader.home.server.entity.base.BookListPageResult;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A book list's page (booklistDetail), opened with the list ("list") or its id ("book_list_id"):
 * the list's header, its books with their recommendations (read one, put one on the shelf), its
 * likes, collecting it, its comments; its owner ("mine") edits a book's recommendation, deletes a
 * book and adds books.
 */
@Route(path = "/main/list_detail")
public class ListDetailActivity extends BaseRxActivity {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.barview)
    BarView mBarView;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;

    @Autowired(name = "list")
    BookList bookList;
    /**
     * Used only when no list is injected; otherwise initView overwrites it with the list's own id.
     */
    @Autowired(name = "book_list_id")
    int bookListId;
    /**
     * Set by the caller; it shows the add button, is passed to the header and decides what a tap
     * on a book does.
     */
    @Autowired(name = "mine")
    boolean mine;

    /**
     * Created on the first showList call that has a list and reused after that, so the adapter
     * gets one header only.
     */
    private ListDetailHeader header;
    private TopicDetailAdapter adapter;
    /**
     * The last page that loaded; it moves only on success, so after a failed next page the same
     * page is requested again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_detail;
    }

    @Override
    protected void initView() {
        if (bookList != null) {
            bookListId = bookList.getBooklist_id();
        }
        adapter = new TopicDetailAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        fabAdd.setVisibility(mine ? View.VISIBLE : View.GONE);
        // With only an id, bookList is still null here, and showList does nothing until the first
        // page brings the list.
        showList();
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((a, view, position) -> onBookClick(position));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ListItem item = adapter.getItem(position);
            if (view.getId() == R.id.tv_read) {
                ARouter.getInstance().build("/main/book_detail").withInt("novel_id", item.getNovel_id()).navigation();
            } else if (view.getId() == R.id.tv_add && item.getIs_shelf() != 1) {
                addToShelf(item, position);
            }
        });
    }

    @Override
    protected void loadData() {
        load(1);
    }

    @Override
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /** A book was added to the list, or its recommendation changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaved(ListDescSavedEvent event) {
        load(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().getListDetail(bookListId, page).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> showPage(page, result), error -> {
                    mFreshView.finishRefresh();
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    private void showPage(int page, BookListPageResult<ListItem> result) {
        mFreshView.finishRefresh();
        this.page = page;
        // A page without the list keeps the one already held.
        if (result.getBooklist() != null) {
            bookList = result.getBooklist();
            showList();
        }
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // With last_page 2, loading page 2 ends load-more, while page 1 leaves it open.
        if (page >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** The list's header and counts; a list opened by its id has them once its page is read. */
    private void showList() {
        if (bookList == null) {
            return;
        }
        if (header == null) {
            header = new ListDetailHeader(this, bookList, mine);
            adapter.addHeaderView(header);
        } else {
            header.setBookList(bookList);
        }
        // A count of 0 shows the button's label instead of a number; 12 likes show 12.
        tvLike.setText(bookList.getLike_num() == 0 ? "点赞" : String.valueOf(bookList.getLike_num()));
        tvStar.setText(bookList.getIs_coll() == 1 ? "已收藏" : "收藏");
        tvStar.setSelected(bookList.getIs_coll() == 1);
        tvComment.setText(bookList.getComment_num() == 0 ? "评论" : String.valueOf(bookList.getComment_num()));
    }

    private void onBookClick(int position) {
        ListItem item = adapter.getItem(position);
        // Visitors go straight to the book; only the owner gets the options to edit the
        // recommendation, shelve the book or delete it.
        if (!mine) {
            ARouter.getInstance().build("/main/book_detail").withInt("novel_id", item.getNovel_id()).navigation();
            return;
        }
        new XPopup.Builder(this).asCustom(new ListItemOptionDialog(this, new ListItemOptionDialog.OptionClickListener() {
            @Override
            public void onCommentClick() {
                // Opens the recommendation editor for this book in update mode, with the list's
                // id.
                ARouter.getInstance().build("/main/community_list_desc")
                        .withParcelable("list_item", item)
                        .withInt("list_id", bookListId)
                        .withBoolean("is_update", true)
                        .navigation();
            }

            @Override
            public void onShellClick() {
                addToShelf(item, position);
            }

            @Override
            public void onDeleteClick() {
                CommunityServer server = CommunityServer.get();
                // Removes the row at the position captured when the dialog opened, and only after
                // the server confirms.
                server.api().deleteItem(bookListId, item.getNovel_id()).compose(server.applyScheduler()).compose(bindToDestroy())
                        .subscribe(result -> adapter.removeItemAt(position), error -> ToastUtils.showShort(error.getMessage()));
            }
        }, item.getNovel_name(), item)).show();
    }

    private void addToShelf(ListItem item, int position) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        // The user id comes from TokenManager. The callback marks the item as shelved and redraws
        // its row, offset by the header count because adapter positions skip the header.
        BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), item.getNovel_id(), () -> {
            item.setIs_shelf(1);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        });
    }

    @OnClick({R.id.tv_star, R.id.tv_comment, R.id.fab_add})
    public void onClick(View view) {
        int id = view.getId();
        // Comments can be read without a login; collecting and adding books need a token, and then
        // a loaded list.
        if (id == R.id.tv_comment) {
            ARouter.getInstance().build("/main/community_list_comment").withInt("list_id", bookListId).navigation();
        } else if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
        } else if (bookList == null) {
            return;
        } else if (id == R.id.tv_star) {
            // A collected list is uncollected with cancelStar, and any other list is collected
            // with listStar; the flag flips and the counts redraw only after success.
            boolean collected = bookList.getIs_coll() == 1;
            CommunityServer server = CommunityServer.get();
            (collected ? server.api().cancelStar(bookListId) : server.api().listStar(bookListId))
                    .compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(result -> {
                        bookList.setIs_coll(collected ? 0 : 1);
                        showList();
                    }, error -> ToastUtils.showShort(error.getMessage()));
        } else if (id == R.id.fab_add) {
            // Goes to the screen for adding books, with the list's id.
            ARouter.getInstance().build("/main/community_list_shell").withInt("list_id", bookListId).navigation();
        }
    }
}

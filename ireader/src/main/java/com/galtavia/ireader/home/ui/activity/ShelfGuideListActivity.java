/*
 * Loads a list of shelf-guide books straight from the community API, without a presenter. It also
 * handles the row buttons: reading a book, adding it to the shelf, or opening its detail page.
 * Each request is kept in a CompositeDisposable, which is cleared on destroy. Pull-to-refresh and
 * the state view's retry both reload through loadData. Adding to the shelf requires a sign-in
 * token and updates the row only after the shelf call reports back.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.ui.adapter.ShelfGuideListAdapter;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.base.activity.BaseActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * The books the shelf's guide card leads to (those like "novel_id", or the server's picks without
 * one): read one, open its page, or add it to the shelf.
 */
@Route(path = "/main/shelf_guide_list")
public class ShelfGuideListActivity extends BaseActivity {

    private BarView barView;
    private MyRefreshLayout mFreshView;
    private StateView stateView;

    /**
     * Passed straight to the API; it stays 0 when the caller gives none.
     */
    @Autowired(name = "novel_id")
    int novelId;

    /**
     * Holds every list request so onDestroy can drop them and no callback touches views after the
     * screen closes.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private ShelfGuideListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelf_guide_list;
    }

    @Override
    protected void initView() {
        // The views are looked up by id here, so they must exist in the layout before anything
        // else in initView runs.
        barView = findViewById(R.id.barView);
        mFreshView = findViewById(R.id.mFreshView);
        stateView = findViewById(R.id.stateView);
        MyRecyclerView rvList = findViewById(R.id.rvList);
        barView.setTitle("书架推荐");
        adapter = new ShelfGuideListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> onItemChildClick(view, position));
        mFreshView.setOnRefreshListener(layout -> loadData());
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        CommunityServer server = CommunityServer.get();
        requests.add(server.api().getShelfGuideList(novelId).compose(server.applyScheduler())
                .subscribe(books -> {
                    mFreshView.finishRefresh();
                    // The state view is hidden first and only shown again, as empty, when the
                    // server returns no books.
                    stateView.hide();
                    adapter.setNewData(books);
                    if (books.isEmpty()) {
                        stateView.showEmpty();
                    }
                }, error -> {
                    // Any request error shows the error state, whose click retries through
                    // loadData.
                    mFreshView.finishRefresh();
                    stateView.showError();
                }));
    }

    private void onItemChildClick(View view, int position) {
        BookPoster book = adapter.getItem(position);
        if (book == null) {
            return;
        }
        int id = view.getId();
        // The read button builds a reading argument from the poster's fields, passes 0 for the
        // remaining numeric arguments, and sets the shelf flag true only when is_shelf is 1.
        if (id == com.galtavia.R.id.item_read_tv) {
            ARouter.getInstance().build("/main/book_read")
                    .withParcelable("book", new BookDetail(0, book.getNovel_id(), 0, book.getIs_shelf() == 1,
                            book.getNovel_cover(), book.getNovel_name(), book.getNovel_author(), book.getAuthor_id(),
                            book.getType_name(), 0, book.getNovel_wordnumber(), 0, 0))
                    .navigation();
        } else if (id == com.galtavia.R.id.item_addshelf_ibtn) {
            // A book already on the shelf is not added again.
            if (book.getIs_shelf() == 1) {
                return;
            }
            if (TokenManager.getInstance().getToken() == null) {
                LoginNavigator.getInstance().toLogin(this);
                return;
            }
            // The row is marked and redrawn only in the success callback; item positions exclude
            // the header, so the header count is added.
            BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), book.getNovel_id(), () -> {
                book.setIs_shelf(1);
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            });
        } else {
            // Taps on any other child view open the detail page with the poster.
            ARouter.getInstance().build("/main/book_detail").withParcelable("book", book).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped before the base class tears the screen down.
        requests.clear();
        super.onDestroy();
    }
}

/*
 * Loads book lists from CommunityServer one page at a time and feeds them into a ListNewAdapter
 * below a BookListHeader. onLazyLoad asks for page 1, and the adapter's load-more callback asks
 * for the page after the last one loaded. Each response replaces or extends the rows, updates the
 * header count and tells the adapter whether more pages remain. Tapping a row routes to the list
 * detail page with that item.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.BookListHeader;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.ui.adapter.ListNewAdapter;
import com.galtavia.libbase.base.fragment.BaseRxFragment;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The book lists of the square (booklistIndex) in one order ("order"), page by page, under the
 * header that makes or manages one's own lists; a list opens its page.
 */
@Route(path = "/main/fragment_book_list")
public class BookListFragment extends BaseRxFragment {
    private MyRecyclerView rvList;
    private TextView tvEmpty;

    @Autowired(name = "order")
    int order;

    private ListNewAdapter adapter;
    private BookListHeader header;
    /**
     * Last page that loaded successfully; it changes only in the success handler, so a failed
     * load-more retries the same next page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_user;
    }

    @Override
    protected void initView() {
        rvList = getView().findViewById(R.id.rvList);
        tvEmpty = getView().findViewById(R.id.tv_empty);
        adapter = new ListNewAdapter(getActivity());
        header = new BookListHeader(getActivity());
        adapter.addHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        // load(page + 1) reads the field when the callback fires, not when it is registered, so it
        // always follows the latest loaded page.
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/list_detail")
                .withParcelable("list", adapter.getItem(position))
                .navigation());
    }

    @Override
    protected void onLazyLoad() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        server.api().bookList(page, order).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    this.page = page;
                    // The header count is refreshed from the total on every page, not just on the
                    // first.
                    header.setCount(result.getTotal());
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        adapter.addData(result.getData());
                    }
                    // With last_page 3, page 2 ends in loadMoreComplete and page 3 ends in
                    // loadMoreEnd, which stops further load-more calls.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }
}

/*
 * Loads a page of the user's own book lists from CommunityServer and converts it before the view
 * sees it. Each BookList becomes a MyPostBookListBean row, with its author packed into a User. The
 * paging fields are copied onto a new PageResult.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.listen.server.entity.User;
import com.galtavia.ireader.user.mvp.contract.PostBookListContract;
import com.galtavia.ireader.user.server.entity.MyPostBookListBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's own book lists (userBooklist), each turned into the row the list shows; a list whose
 * status is 1 has passed review.
 */
public class PostBookListPresenter extends BasePresenter<PostBookListContract.View> {

    public PostBookListPresenter(PostBookListContract.View view) {
        super(view);
    }

    public void getPostBookList(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().myList(page).compose(server.applyScheduler())
                .subscribe(result -> getView().showPostBookList(rows(result)), error -> getView().showLoadError()));
    }

    /**
     * Null data yields a page with an empty row list, not null, and the paging numbers are copied
     * either way.
     */
    private static PageResult<MyPostBookListBean> rows(PageResult<BookList> lists) {
        List<MyPostBookListBean> rows = new ArrayList<>();
        if (lists.getData() != null) {
            for (BookList list : lists.getData()) {
                // A null image list becomes an empty list. status becomes a boolean that is true
                // only for 1, so 0 and 2 both read as not passed.
                rows.add(new MyPostBookListBean(list.getBooklist_id(), list.getColl_num(), list.getInfo(),
                        list.getNovel_imgs() == null ? Collections.emptyList() : list.getNovel_imgs(),
                        list.getNovel_num(), list.getTitle(), list.getStatus() == 1,
                        new User(list.getUser_id(), list.getUser_nickname(), list.getUser_head())));
            }
        }
        // A new page is built because its item type differs; only current_page, last_page and
        // total are carried over with the rows.
        PageResult<MyPostBookListBean> page = new PageResult<>();
        page.setData(rows);
        page.setCurrent_page(lists.getCurrent_page());
        page.setLast_page(lists.getLast_page());
        page.setTotal(lists.getTotal());
        return page;
    }
}

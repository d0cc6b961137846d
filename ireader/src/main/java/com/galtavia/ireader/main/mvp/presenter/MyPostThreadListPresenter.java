/*
 * Loads the signed-in user's forum threads one page at a time through CommunityServer's getBlogs,
 * filtered by the user id from TokenManager. Each Blog is reshaped into a MyPostThreadListBean
 * before the page is handed to the view. A failed call reaches the view as onLoadError, with no
 * detail.
 */
package com.galtavia.ireader.main.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.main.mvp.contract.MyPostThreadListContract;
import com.galtavia.ireader.user.server.entity.MyPostThreadListBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's threads: the forum's thread search (getBlogs) by the user's id, each
 * thread turned into the row the list shows.
 */
public class MyPostThreadListPresenter extends BasePresenter<MyPostThreadListContract.View> {
    /**
     * Number of threads per page, sent as size.
     */
    private static final int PAGE_SIZE = 15;

    public MyPostThreadListPresenter(MyPostThreadListContract.View view) {
        super(view);
    }

    public void getThreadList(int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("size", PAGE_SIZE);
        // The user id limits the search to threads by the signed-in user.
        query.put("user_id", TokenManager.getInstance().getUserId());
        CommunityServer server = CommunityServer.get();
        // The subscription goes to addDisposable; results and errors both end at the view.
        addDisposable(server.api().getBlogs(query).compose(server.applyScheduler())
                .subscribe(result -> getView().showPageResult(rows(result)), error -> getView().onLoadError()));
    }

    private static PageResult<MyPostThreadListBean> rows(PageResult<Blog> blogs) {
        List<MyPostThreadListBean> rows = new ArrayList<>();
        // A page with no data gives an empty row list but still carries its paging numbers.
        if (blogs.getData() != null) {
            for (Blog blog : blogs.getData()) {
                List<String> images = new ArrayList<>();
                // Only the file paths of the images are kept, and a thread without images gets an
                // empty list.
                if (blog.getImages() != null) {
                    for (ImageResource image : blog.getImages()) {
                        images.add(image.getFile_path());
                    }
                }
                // The summary and the HTML come from the thread's post, and the category name
                // comes from its category; each is null when that part is missing.
                rows.add(new MyPostThreadListBean(blog.getId(), blog.getTitle(),
                        blog.getPost() == null ? null : blog.getPost().getSummary(),
                        blog.getPost() == null ? null : blog.getPost().getHtml_content(),
                        images, blog.getAudio(), blog.getCategory_id(),
                        blog.getCategory() == null ? null : blog.getCategory().getName(),
                        blog.getAdd_time(), blog.getLike_count(), blog.getPost_count()));
            }
        }
        // current_page, last_page and total are copied unchanged from the server's page, so only
        // the rows differ.
        PageResult<MyPostThreadListBean> page = new PageResult<>();
        page.setData(rows);
        page.setCurrent_page(blogs.getCurrent_page());
        page.setLast_page(blogs.getLast_page());
        page.setTotal(blogs.getTotal());
        return page;
    }
}

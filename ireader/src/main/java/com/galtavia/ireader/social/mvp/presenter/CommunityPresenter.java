/*
 * Fetches the community home index and flattens it into the typed rows the view lists, passing the
 * activity list alongside. pages builds the rows. loadPages wires the request, replaces a missing
 * activity list, and routes errors to showMessage.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.CommunityHomeIndex;
import com.galtavia.ireader.community.server.entity.CommunityPage;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.social.mvp.contract.CommunityContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the community home and lays it out as the list shows it: the "hot threads" heading
 * (type 3) over the threads (type 1), then a heading without title (type 4) over the column
 * articles (type 2). The activities go to the banner.
 */
public class CommunityPresenter extends BasePresenter<CommunityContract.View2> {

    public CommunityPresenter(CommunityContract.View2 view) {
        super(view);
    }

    public void loadPages() {
        CommunityServer server = CommunityServer.get();
        // A null activity list is replaced by an empty one, so showPages never receives null for
        // it.
        addDisposable(server.api().getHomeIndex().compose(server.applyScheduler())
                .subscribe(index -> getView().showPages(pages(index),
                                index.getHuodong() == null ? new ArrayList<>() : index.getHuodong()),
                        error -> getView().showMessage(error.getMessage())));
    }

    static List<CommunityPage> pages(CommunityHomeIndex index) {
        List<CommunityPage> pages = new ArrayList<>();
        // A heading is added only when its section has at least one item; for example, three
        // threads and no articles give four rows: the heading, then the three threads.
        if (index.getThread() != null && !index.getThread().isEmpty()) {
            pages.add(new CommunityPage(3, null, null, "热门帖子", null, null, 0));
            for (Blog blog : index.getThread()) {
                // Thread rows carry the blog, its title, creation time and post count, while the
                // article and author slots stay null.
                pages.add(new CommunityPage(1, blog, null, blog.getTitle(), null, blog.getCreated_at(), blog.getPost_count()));
            }
        }
        if (index.getArticle() != null && !index.getArticle().isEmpty()) {
            // The article heading has no text. For example, two articles after three threads give
            // row types 3, 1, 1, 1, 4, 2, 2.
            pages.add(new CommunityPage(4, null, null, null, null, null, 0));
            for (ColumnPage article : index.getArticle()) {
                pages.add(new CommunityPage(2, null, article, article.getTitle(), article.getAuthor_nickname(), null,
                        article.getComment_count()));
            }
        }
        return pages;
    }
}

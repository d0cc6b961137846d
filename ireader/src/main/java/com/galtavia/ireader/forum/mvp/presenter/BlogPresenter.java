/*
 * Serves ForumContract.ForumView. Board threads and sticky threads go through the same getBlogs
 * query built by query. Banners and investors are fetched with fixed arguments, and likes go to
 * either the thread endpoint or the column endpoint. Failures of the banner, investor and sticky
 * requests are ignored, while failures of thread pages and likes show the server's message.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.request.BlogRequest;
import com.galtavia.ireader.forum.mvp.contract.ForumContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import java.util.HashMap;
import java.util.Map;

/**
 * A board's threads (forum/thread/search; fields left at -1 are not sent), its sticky threads, banners, the top investors and likes.
 */
public class BlogPresenter extends BasePresenter<ForumContract.ForumView> {

    public BlogPresenter(ForumContract.ForumView view) {
        super(view);
    }

    public void fetchBlogs(BlogRequest request) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getBlogs(query(request)).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page becomes the empty state, and a null data list
                    // counts as empty. For example, page 3 with no threads still goes to
                    // showBlogs.
                    if (request.getPage() == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showBlogs(result);
                    }
                }, error -> {
                    // onLoadError is called before showMessage on every failed page.
                    getView().onLoadError();
                    getView().showMessage(error.getMessage());
                }));
    }

    /**
     * Uses the same query as fetchBlogs; only the callback differs, and the data list goes
     * straight to showTopBlogs.
     */
    public void fetchStickyBlogs(BlogRequest request) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getBlogs(query(request)).compose(server.applyScheduler())
                .subscribe(result -> getView().showTopBlogs(result.getData()), error -> { }));
    }

    public void likeBlog(int postId, int position, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().thumbLike(postId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().updateLikeState(position, type == 1), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * type is fixed at 1 in this form, and the caller's 1 or 2 goes as like_type; the view still
     * gets true only for 1.
     */
    public void likeColumnArticle(int articleId, int position, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("like_type", type);
        map.put("article_id", articleId);
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().columnLike(map).compose(server.applyScheduler())
                .subscribe(result -> getView().updateLikeState(position, type == 1), error -> getView().showMessage(error.getMessage())));
    }

    public void loadBanners() {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().requestBanner(1).compose(server.applyScheduler())
                .subscribe(ads -> getView().showBanners(ads), error -> { }));
    }

    public void loadRecommendations() {
        CommunityServer server = CommunityServer.get();
        // The arguments are fixed, so every call asks for the same ranking.
        addDisposable(server.api().investorList("day", 1, 3).compose(server.applyScheduler())
                .subscribe(users -> getView().showFollowers(users), error -> { }));
    }

    /**
     * page and size are always sent; the other fields are optional, and the two kinds of default
     * differ. filter_type, is_essence and is_sticky are dropped only at -1, so 0 is still sent.
     * category_id, is_all, is_follow, is_hot and user_id are dropped at 0 or below. Example:
     * filter_type 0 and category_id 0 give a map with page, size and filter_type 0.
     */
    public static Map<String, Object> query(BlogRequest request) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", request.getPage());
        map.put("size", request.getSize());
        if (request.getCategory_id() > 0) {
            map.put("category_id", request.getCategory_id());
        }
        if (request.getFilter_type() != -1) {
            map.put("filter_type", request.getFilter_type());
        }
        if (request.getIs_essence() != -1) {
            map.put("is_essence", request.getIs_essence());
        }
        if (request.getIs_sticky() != -1) {
            map.put("is_sticky", request.getIs_sticky());
        }
        if (request.getIs_all() > 0) {
            map.put("is_all", request.getIs_all());
        }
        if (request.getIs_follow() > 0) {
            map.put("is_follow", request.getIs_follow());
        }
        if (request.getIs_hot() > 0) {
            map.put("is_hot", request.getIs_hot());
        }
        if (request.getUser_id() > 0) {
            map.put("user_id", request.getUser_id());
        }
        // title and sort_field are left out only when null; an empty string is still sent.
        if (request.getTitle() != null) {
            map.put("title", request.getTitle());
        }
        if (request.getSort_field() != null) {
            map.put("sort_field", request.getSort_field());
        }
        return map;
    }
}

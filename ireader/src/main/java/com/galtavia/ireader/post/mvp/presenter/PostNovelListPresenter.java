/*
 * Loads one page of the user's posts of a given kind for one novel or audiobook and hands it to
 * onPostListLoaded, or calls onLoadFailed on any error. request picks the endpoint from type, and
 * getPostList adds the server's scheduler and subscribes.
 */
package com.galtavia.ireader.post.mvp.presenter;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.post.mvp.contract.PostNovelListContract;
import com.galtavia.ireader.user.server.UserApi;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.server.entity.PostNovelListBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * A page of the user's posts of one kind on a novel (book, chapter or paragraph comments) or an
 * audiobook (book or episode comments), mId being the novel's or the audiobook's id.
 */
public class PostNovelListPresenter extends BasePresenter<PostNovelListContract.PostNovelListView> {
    /**
     * Items asked for per page, sent unchanged to whichever endpoint request chooses.
     */
    private static final int PAGE_SIZE = 20;

    public PostNovelListPresenter(PostNovelListContract.PostNovelListView view) {
        super(view);
    }

    public void getPostList(int mId, int page, String type) {
        UserServer server = UserServer.get();
        addDisposable(request(server.api(), mId, page, type).compose(server.applyScheduler())
                .subscribe(result -> getView().onPostListLoaded(result), error -> getView().onLoadFailed()));
    }

    /**
     * Compares type with the MyPostConstant.PostType constants by calling equals on each constant,
     * so a null or unmatched type falls through to userReleaseNovelPost. For example, a type equal
     * to getSEGMENT_POST() asks userReleaseNovelSegmentPost(mId, page, 20).
     */
    private static Observable<ServerResult<PageResult<PostNovelListBean>>> request(UserApi api, int mId, int page, String type) {
        MyPostConstant.PostType.Companion types = MyPostConstant.PostType.Companion;
        if (types.getCHAPTER_POST().equals(type)) {
            return api.userReleaseNovelChapterPost(mId, page, PAGE_SIZE);
        } else if (types.getSEGMENT_POST().equals(type)) {
            return api.userReleaseNovelSegmentPost(mId, page, PAGE_SIZE);
        } else if (types.getLISTEN_POST().equals(type)) {
            return api.userReleaseListenPost(mId, page, PAGE_SIZE);
        } else if (types.getEPISODE_POST().equals(type)) {
            return api.userReleaseListenEpisodePost(mId, page, PAGE_SIZE);
        }
        return api.userReleaseNovelPost(mId, page, PAGE_SIZE);
    }
}

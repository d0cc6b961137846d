/*
 * Callbacks of BlogPresenter for one board. Thread pages, sticky threads, banners and investors
 * each arrive through their own method.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.UserBean;
import java.util.List;

/**
 * A board's threads: the pages, the sticky ones, banners, the top investors, likes.
 */
public interface ForumContract {
    interface ForumView extends IView {
        void showBlogs(PageResult<Blog> result);

        void showTopBlogs(List<Blog> list);

        void showEmpty();

        /**
         * Called for every failed thread page, first or later, right before showMessage.
         */
        void onLoadError();

        void showBanners(List<FloatingAd> result);

        void showFollowers(PageResult<UserBean> pageResult);

        /**
         * isLike is true only when the like type sent was 1. It serves both thread likes and
         * column article likes.
         */
        void updateLikeState(int position, boolean isLike);

        void updateCollectState(int position);

        void showMessage(String message);
    }
}

/*
 * Implemented by the screen CollectBlogPresenter feeds. showData also receives a later page even
 * when it holds no posts.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The collected forum posts, page by page.
 */
public interface CollectBlogContract {

    interface CollectBlogView extends IView {
        void showData(PageResult<Blog> data);

        void showEmpty();

        void showToast(String message);
    }
}

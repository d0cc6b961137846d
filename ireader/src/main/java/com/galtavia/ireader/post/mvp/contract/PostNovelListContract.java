package com.galtavia.ireader.post.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.PostNovelListBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A tab of the user's posts of one kind on one novel or audiobook.
 */
public interface PostNovelListContract {
    interface PostNovelListView extends IView {
        void onPostListLoaded(PageResult<PostNovelListBean> pageResult);

        void onLoadFailed();
    }
}

package com.galtavia.ireader.feature.mvp.contract;

import com.galtavia.ireader.user.server.entity.MyPostBean;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.ArrayList;

/**
 * "My posts": the modules the user has posted in.
 */
public interface PostListContract {
    interface View2 extends IView {
        void showMyPosts(ArrayList<MyPostBean> arrayList);
    }
}

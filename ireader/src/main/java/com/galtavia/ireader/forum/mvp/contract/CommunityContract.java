package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.CommunityIndex;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The older community tab (CommunityFragment): topics, columns, activities and two book lists from
 * one index.
 */
public interface CommunityContract {

    interface View extends IView {
        void showIndex(CommunityIndex data);

        void showMessage(String text);

        /** The index could not be loaded: pull to refresh ends. */
        void finishRefresh();
    }
}

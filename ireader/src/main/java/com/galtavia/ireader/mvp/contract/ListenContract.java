package com.galtavia.ireader.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.EpisodeListBean;
import com.galtavia.ireader.listen.server.entity.ListenDetailsBean;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * An audiobook's screens: its details, its directory, picking episodes to subscribe, playing an
 * episode, and the audiobooks of one category.
 */
public interface ListenContract {

    interface DetailsView extends IView {
        void showDetails(ListenDetailsBean details);

        void showError(String message);
    }

    interface DirectoryView extends IView {
        void showDirectory(List<EpisodeListBean> volumes);

        void showError(String message);
    }

    /** Subscribing answers here, from the custom subscribe and the player. */
    interface SubscribeView extends IView {
        void onSubscribed();

        void onSubscribeFailed(String message);
    }

    interface CustomView extends DirectoryView, SubscribeView {
    }

    interface PlayView extends SubscribeView {
        void showEpisode(Episode episode);

        void showError(String message);
    }

    interface ListView extends IView {
        void showPage(PageResult<ListenItemBean> page);

        void showError();
    }
}

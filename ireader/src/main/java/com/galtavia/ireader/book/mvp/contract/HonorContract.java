package com.galtavia.ireader.book.mvp.contract;

import com.galtavia.ireader.book.server.entity.Medal;
import com.galtavia.ireader.book.server.entity.WayItem;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * A book's honours: its medals (earned or not) and its growth road, each on a tab of its own.
 */
public interface HonorContract {

    interface MedalView extends IView {
        void showMedals(List<Medal> medals);

        void showEmpty();

        void showLoadError(String message);
    }

    interface WayView extends IView {
        void showWays(List<WayItem> ways);

        void showEmpty();

        void showLoadError(String message);
    }
}

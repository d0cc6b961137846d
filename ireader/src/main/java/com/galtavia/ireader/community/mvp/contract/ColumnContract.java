package com.galtavia.ireader.community.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's column hub: links and the sort setting, nothing it asks of a server.
 */
public interface ColumnContract {

    interface ColumnView extends IView {
    }
}

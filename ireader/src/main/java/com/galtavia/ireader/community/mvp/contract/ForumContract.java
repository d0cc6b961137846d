package com.galtavia.ireader.community.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's forum hub: links and the sort setting, nothing it asks of a server.
 */
public interface ForumContract {

    interface ForumView extends IView {
    }
}

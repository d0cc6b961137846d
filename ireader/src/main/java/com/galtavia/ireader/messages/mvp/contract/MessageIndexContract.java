package com.galtavia.ireader.messages.mvp.contract;

import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgIndexBean;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The message centre's index: one row per kind of message with its unread number, the unread
 * mentions by kind, and marking everything read.
 */
public interface MessageIndexContract {

    interface View2 extends IView {
        void showMessageIndex(MsgIndexBean msgIndexBean);

        void showMessageCount(MsgCountIndex msgCountIndex);

        /** Everything was marked read: the index is loaded again. */
        void reloadMessages();

        void showToast(String msg);
    }
}

package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.user.server.entity.InviteResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * Inviting friends: the user's invite link and code, and how many came.
 */
public interface InviteContract {

    interface View extends IView {
        void showInvite(InviteResult invite);

        void showMessage(String msg);
    }
}

/*
 * Sends a new nickname for the given user and reports success, or shows the error's message as a
 * toast.
 */
package com.galtavia.ireader.profile.mvp.presenter;

import com.galtavia.ireader.profile.mvp.contract.NicknameContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * updateNickname; a refusal (a taken name, too few coins) shows the server's message.
 */
public class NicknamePresenter extends BasePresenter<NicknameContract.View> {

    public NicknamePresenter(NicknameContract.View view) {
        super(view);
    }

    public void updateNickname(int userId, String nickname) {
        UserServer server = UserServer.get();
        // Success passes nothing on to the view, and the stored profile is left as it was.
        addDisposable(server.api().updateName(userId, nickname).compose(server.applyScheduler())
                .subscribe(result -> getView().onNicknameChanged(), error -> getView().showToast(error.getMessage())));
    }
}

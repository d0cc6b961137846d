/*
 * Loads the preset heads and changes the user's avatar on the server. A successful change is
 * copied into the profile that UserManager stores.
 */
package com.galtavia.ireader.profile.mvp.presenter;

import com.galtavia.ireader.profile.mvp.contract.AvatarContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * defaultAvatar for the presets; changeAvatar for the new head, which the stored profile then
 * keeps, so the screens that show it follow.
 */
public class AvatarPresenter extends BasePresenter<AvatarContract.AvatarView> {

    public AvatarPresenter(AvatarContract.AvatarView view) {
        super(view);
    }

    public void loadHeadList() {
        UserServer server = UserServer.get();
        // A failed head list shows only the error's message; the view gets no empty list and no
        // error state.
        addDisposable(server.api().getAvatarDefault().compose(server.applyScheduler())
                .subscribe(list -> getView().showHeadList(list), error -> getView().showMessage(error.getMessage())));
    }

    public void updateAvatar(int userId, String avatar) {
        UserServer server = UserServer.get();
        addDisposable(server.api().changeAvatar(userId, avatar).compose(server.applyScheduler())
                .subscribe(result -> {
                    UserBean user = UserManager.getInstance().getUser();
                    // With no stored user nothing is saved, yet the view still gets
                    // onUpdateAvatarSuccess.
                    if (user != null) {
                        user.setUser_head(avatar);
                        UserManager.getInstance().saveUser(user);
                    }
                    getView().onUpdateAvatarSuccess();
                }, error -> getView().onUpdateAvatarFailed()));
    }
}

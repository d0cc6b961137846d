/*
 * Runs the user tab's three independent requests: the profile through ServiceServer, the banners
 * through UserServer and the unread count through MessageServer. They need no order and share no
 * state, apart from the stored profile that loadUserInfo writes.
 */
package com.galtavia.ireader.profile.mvp.presenter;

import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.profile.mvp.contract.UserContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import java.util.ArrayList;

/**
 * The user tab's requests: the profile (kept for the other screens), the personal-centre banners
 * (none when the server has none) and the number of new messages.
 */
public class UserPresenter extends BasePresenter<UserContract.View2> {

    public UserPresenter(UserContract.View2 view) {
        super(view);
    }

    public void loadUserInfo(int userId) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().getUserInfo(userId).compose(server.applyScheduler())
                .subscribe(user -> {
                    // Saved before showUserInfo, so the view and any screen reading UserManager
                    // see the same fresh profile.
                    UserManager.getInstance().saveUser(user);
                    getView().showUserInfo(user);
                }, error -> getView().showMessage(error.getMessage())));
    }

    public void loadBanners() {
        UserServer server = UserServer.get();
        // A failure shows an empty banner list, so the view handles it exactly like a server
        // answer with no banners.
        addDisposable(server.api().getPersonAd().compose(server.applyScheduler())
                .subscribe(list -> getView().showBanners(list), error -> getView().showBanners(new ArrayList<>())));
    }

    public void loadUnreadCount() {
        MessageServer server = MessageServer.get();
        // A null total counts as 0. Errors are swallowed and leave the view's count as it was.
        addDisposable(server.api().getUserMsgIndexData().compose(server.applyScheduler())
                .subscribe(index -> getView().onUnreadCount(index.getNewMessageTotal() == null ? 0 : index.getNewMessageTotal()),
                        error -> {
                        }));
    }
}

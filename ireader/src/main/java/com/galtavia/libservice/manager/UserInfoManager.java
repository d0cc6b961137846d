/*
 * Loads the signed-in user's profile from the server, keyed by the user id TokenManager holds, and
 * stores it through UserManager for the screens to read.
 */
package com.galtavia.libservice.manager;

import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Refreshes the stored profile of the signed-in user from the server.
 */
public class UserInfoManager {

    private static final UserInfoManager instance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return instance;
    }

    @SuppressWarnings("CheckResult")
    public void refreshUserInfo() {
        ServiceServer server = ServiceServer.get();
        // A failed load is ignored, so any profile stored earlier stays in place; the subscription
        // is not kept, so nothing cancels it.
        server.api().getUserInfo(TokenManager.getInstance().getUserId()).compose(server.applyScheduler())
                .subscribe(user -> UserManager.getInstance().saveUser(user), error -> {
                });
    }
}

package com.galtavia.libservice.manager.session;

import com.galtavia.libservice.manager.UserInfoManager;

/**
 * What follows a sign-in, a registration or a reset that signed the user in: the new user's
 * profile is loaded and stored, so the screens opened next read it.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    public void refresh() {
        UserInfoManager.getInstance().refreshUserInfo();
    }

    public void onLogin() {
        refresh();
    }

    public void onLoginSuccess() {
        refresh();
    }

    public void notifyLoginSuccess() {
        refresh();
    }
}

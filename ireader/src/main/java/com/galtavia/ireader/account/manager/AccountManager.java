package com.galtavia.ireader.account.manager;

import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Keeps the signed-in user's account (balance, tickets) in step with the server after a payment.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** Reloads the user from the server and keeps it; nothing happens while signed out. */
    public void refresh() {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            return;
        }
        ServiceServer server = ServiceServer.get();
        server.api().getUserInfo(TokenManager.getInstance().getUserId()).compose(server.applyScheduler())
                .subscribe(user -> UserManager.getInstance().saveUser(user), error -> {
                });
    }
}

/*
 * Blocks or unblocks a user through CommunityServer. Both go through one send helper on a single
 * shared instance.
 */
package com.galtavia.ireader.common.manager;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Puts a user on the signed-in user's blacklist or takes them off; a failure shows the server's
 * message.
 */
public class UserBlockManager {

    private static final UserBlockManager instance = new UserBlockManager();

    public static UserBlockManager getInstance() {
        return instance;
    }

    public interface BlockCallback {
        void onSuccess();
    }

    public void block(int userId, BlockCallback callback) {
        send(CommunityServer.get().api().block(userId), callback);
    }

    public void unblock(int userId, BlockCallback callback) {
        send(CommunityServer.get().api().unblock(userId), callback);
    }

    @SuppressWarnings("CheckResult")
    private void send(Observable<ServerResult<String>> request, BlockCallback callback) {
        // The callback hears only success, and a failure goes to a short toast with the error's
        // message. The subscription that subscribe returns is dropped, which is why the
        // CheckResult warning is suppressed.
        request.compose(CommunityServer.get().<String>applyScheduler())
                .subscribe(result -> callback.onSuccess(), error -> ToastUtils.showShort(error.getMessage()));
    }
}

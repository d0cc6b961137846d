package com.galtavia.ireader.common.manager;

import com.galtavia.ireader.community.server.CommunityServer;

/**
 * Whether the signed-in user has blocked or follows another user (CommunityApi.toUserStatus).
 */
public class UserStatusManager {

    private static final UserStatusManager instance = new UserStatusManager();

    public static UserStatusManager getInstance() {
        return instance;
    }

    public interface RelationCallback {
        void onRelation(boolean blocked, boolean attention);
    }

    /** The callback is not called when the relation cannot be had. */
    @SuppressWarnings("CheckResult")
    public void getRelation(int userId, RelationCallback callback) {
        CommunityServer server = CommunityServer.get();
        server.api().toUserStatus(userId).compose(server.applyScheduler())
                .subscribe(state -> callback.onRelation(state.isIs_black(), state.isIs_follow()), error -> { });
    }
}

/*
 * Follows or unfollows a user through CommunityServer's follow call with status 1 or 0, and
 * reports the outcome to a callback. All callers share one instance.
 */
package com.galtavia.ireader.common.manager;

import com.galtavia.ireader.community.server.CommunityServer;

/**
 * Follows a user or stops following (CommunityApi.follow, status 1 or 0).
 */
public class FollowManager {

    private static final FollowManager instance = new FollowManager();

    public static FollowManager getInstance() {
        return instance;
    }

    public interface FollowCallback {
        void onSuccess();

        /** The pages name the failure onError, onFailure or onFail. */
        default void onError(String msg) {
            // A failure reaches onError first, which falls through to onFailure and then to
            // onFail. A page that overrides any one of the three gets the message, and one that
            // overrides none drops it.
            onFailure(msg);
        }

        default void onFailure(String msg) {
            onFail(msg);
        }

        default void onFail(String msg) {
        }
    }

    public void follow(int userId, FollowCallback callback) {
        setFollow(userId, 1, callback);
    }

    public void unfollow(int userId, FollowCallback callback) {
        setFollow(userId, 0, callback);
    }

    @SuppressWarnings("CheckResult")
    private void setFollow(int userId, int status, FollowCallback callback) {
        CommunityServer server = CommunityServer.get();
        server.api().follow(userId, status).compose(server.applyScheduler())
                .subscribe(result -> callback.onSuccess(), error -> callback.onError(error.getMessage()));
    }
}

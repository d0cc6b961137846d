package com.galtavia.ireader.user.server;

import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The shelf, account and user-centre endpoints (UserApi) with ServerApi's answer handling.
 */
public class UserServer extends ServerApi<UserApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static UserServer get() {
        return new UserServer();
    }

    public UserApi api() {
        return mApi;
    }

    @Override
    protected Class<UserApi> createApi() {
        return UserApi.class;
    }
}

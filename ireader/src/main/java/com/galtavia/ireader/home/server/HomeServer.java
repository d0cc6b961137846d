package com.galtavia.ireader.home.server;

import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The home, recommend and sign-in endpoints (HomeApi) with ServerApi's answer handling.
 */
public class HomeServer extends ServerApi<HomeApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static HomeServer get() {
        return new HomeServer();
    }

    public HomeApi api() {
        return mApi;
    }

    @Override
    protected Class<HomeApi> createApi() {
        return HomeApi.class;
    }
}

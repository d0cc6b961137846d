package com.galtavia.ireader.mall.server;

import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The shop endpoints (MallApi) with ServerApi's answer handling.
 */
public class MallServer extends ServerApi<MallApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static MallServer get() {
        return new MallServer();
    }

    public MallApi api() {
        return mApi;
    }

    @Override
    protected Class<MallApi> createApi() {
        return MallApi.class;
    }
}

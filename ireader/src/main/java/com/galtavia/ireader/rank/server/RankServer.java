package com.galtavia.ireader.rank.server;

import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The rank endpoints (RankApi) with ServerApi's answer handling.
 */
public class RankServer extends ServerApi<RankApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static RankServer get() {
        return new RankServer();
    }

    public RankApi api() {
        return mApi;
    }

    @Override
    protected Class<RankApi> createApi() {
        return RankApi.class;
    }
}

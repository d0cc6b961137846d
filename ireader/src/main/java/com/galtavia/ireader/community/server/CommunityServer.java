package com.galtavia.ireader.community.server;

import com.galtavia.ireader.community.server.api.CommunityApi;
import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The community endpoints (CommunityApi) with ServerApi's answer handling.
 */
public class CommunityServer extends ServerApi<CommunityApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static CommunityServer get() {
        return new CommunityServer();
    }

    public CommunityApi api() {
        return mApi;
    }

    @Override
    protected Class<CommunityApi> createApi() {
        return CommunityApi.class;
    }
}

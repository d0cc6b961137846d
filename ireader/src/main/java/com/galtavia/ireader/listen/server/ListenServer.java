package com.galtavia.ireader.listen.server;

import com.galtavia.ireader.listen.server.api.ListenApi;
import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The audiobook endpoints (ListenApi) with ServerApi's answer handling.
 */
public class ListenServer extends ServerApi<ListenApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static ListenServer get() {
        return new ListenServer();
    }

    public ListenApi api() {
        return mApi;
    }

    @Override
    protected Class<ListenApi> createApi() {
        return ListenApi.class;
    }
}

package com.galtavia.libservice.server.interfaces;

import com.galtavia.libservice.server.api.ServiceApi;

/**
 * The account, config and ad endpoints (ServiceApi) with ServerApi's answer handling.
 */
public class ServiceServer extends ServerApi<ServiceApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static ServiceServer get() {
        return new ServiceServer();
    }

    public ServiceApi api() {
        return mApi;
    }

    @Override
    protected Class<ServiceApi> createApi() {
        return ServiceApi.class;
    }
}

/*
 * Base for service classes that hold a Retrofit proxy of their API interface, built once when the
 * object is constructed.
 */
package com.galtavia.libservice.server.interfaces;

import com.galtavia.libbase.server.manager.ServerManager;

/**
 * Description : retrofit Api基类
 */
public abstract class IServeApi<API> {

    protected final String TAG = this.getClass().getSimpleName();

    protected final API mApi;

    /**
     * API生成
     */
    protected API create() {
        return ServerManager.get().getRetrofit().create(createApi());
    }

    protected abstract Class<API> createApi();

    public IServeApi() {
        // Runs before any subclass field is set, so createApi must not depend on subclass state.
        mApi = create();
    }

}

/*
 * Supplies the listen home page data by building the ListenApi Retrofit service from the shared
 * ServerManager and returning that service's request as an Observable.
 */
package com.galtavia.ireader.listen.server.model;

import com.galtavia.ireader.mvp.contract.ListenIndexContract;
import com.galtavia.ireader.listen.server.api.ListenApi;
import com.galtavia.ireader.listen.server.entity.ListenIndexResult;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.server.manager.ServerManager;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public class ListenIndexModel implements ListenIndexContract.Model {

    @Override
    @NotNull
    public Observable<ServerResult<ListenIndexResult>> getListenIndexData() {
        // A new service proxy is created on each call.
        ListenApi listenApi = ServerManager.get().getRetrofit().create(ListenApi.class);
        return listenApi.getListenIndexData();
    }
}

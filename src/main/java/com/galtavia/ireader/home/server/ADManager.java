package com.galtavia.ireader.home.server;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.libbase.exception.ApiException;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libservice.server.api.ServiceApi;
import com.galtavia.libservice.server.entity.ADData;
import com.galtavia.libservice.server.entity.ADResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Each call builds a new ServiceApi proxy from the shared Retrofit, does the
 * request on the io scheduler and delivers the result on the main thread.
 */
public final class ADManager {

    public static final ADManager INSTANCE = new ADManager();

    private ADManager() {
    }

    /**
     * The Disposable is not kept, so a started request always runs to completion and cannot be
     * cancelled from here.
     */
    @SuppressLint("CheckResult")
    public final void adPlatformType(String position, final Function1<? super ADData, Unit> bolck) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(bolck, "bolck");
        ServerManager.get().getRetrofit().create(ServiceApi.class)
                .getAdPlatformType(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            ADData data = result.getData();
                            // A null data field throws here. RxJava passes that to the error
                            // handler below, which shows nothing because it is not an
                            // ApiException.
                            Intrinsics.checkNotNullExpressionValue(data, "it.data");
                            bolck.invoke(data);
                        },
                        e -> {
                            // Only server-side errors are shown to the user
                            if (e instanceof ApiException) {
                                // On any error bolck is never invoked, so callers get no failure
                                // signal.
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                );
    }

    /**
     * Same flow as adPlatformType. All four strings must be non-null.
     */
    @SuppressLint("CheckResult")
    public final void addAdBrowseLog(String platform, String ad_sn, String position, String date, final Function1<? super ADResult, Unit> bolck) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(ad_sn, "ad_sn");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(bolck, "bolck");
        ServerManager.get().getRetrofit().create(ServiceApi.class)
                .addAdBrowseLog(platform, ad_sn, position, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            ADResult data = result.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "it.data");
                            bolck.invoke(data);
                        },
                        e -> {
                            // Only server-side errors are shown to the user
                            if (e instanceof ApiException) {
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                );
    }

}

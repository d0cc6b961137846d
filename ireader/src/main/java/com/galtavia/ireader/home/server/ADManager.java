package com.galtavia.ireader.home.server;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libservice.server.entity.ADData;
import com.galtavia.libservice.server.entity.ADResult;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Each call builds a new ServiceApi proxy from the shared Retrofit and hands
 * it through ServerApi's answer handling: the request runs on the io scheduler, the data arrives on
 * the main thread, and a server's refusal comes as a ServerException.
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
    public final void adPlatformType(String position, final Function1<? super ADData, Unit> block) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(block, "block");
        ServiceServer server = ServiceServer.get();
        server.api()
                .getAdPlatformType(position)
                .compose(server.applyScheduler())
                .subscribe(
                        data -> block.invoke(data),
                        e -> {
                            // Only server-side errors are shown to the user
                            if (e instanceof ServerException) {
                                // On any error block is never invoked, so callers get no failure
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
    public final void addAdBrowseLog(String platform, String ad_sn, String position, String date, final Function1<? super ADResult, Unit> block) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(ad_sn, "ad_sn");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(block, "block");
        ServiceServer server = ServiceServer.get();
        server.api()
                .addAdBrowseLog(platform, ad_sn, position, date)
                .compose(server.applyScheduler())
                .subscribe(
                        data -> block.invoke(data),
                        e -> {
                            // Only server-side errors are shown to the user
                            if (e instanceof ServerException) {
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                );
    }

}

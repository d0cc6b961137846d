/*
 * Issues the splash screen's requests. initialize reports the device (the literal 1, model, OS
 * release and app version) and ignores both its result and its errors. It then asks ConfigManager
 * to fetch config right away, without waiting for that report. loadAd asks which ad platform
 * serves a position and tells a no-data answer apart from other failures. loadSelfAd fetches the
 * app's own open-screen ad and treats any failure as no data.
 */
package com.galtavia.libservice.mvp.presenter;

import android.os.Build;

import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libservice.manager.ConfigManager;
import com.galtavia.libservice.mvp.contract.SplashContract;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * The splash's requests: device report and config at start, then which ad (if any) opens the app.
 */
public class SplashPresenter extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {

    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;

    public SplashPresenter(SplashContract.SplashView view) {
        super(view);
    }

    @Override
    public void initialize() {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().userDevice(1, Build.MODEL, Build.VERSION.RELEASE,
                        SystemUtil.getAppVersionName(AppContextHolder.getContext()))
                .compose(server.applyScheduler())
                .subscribe(result -> {
                }, error -> {
                }));
        ConfigManager.getInstance().fetchConfig();
    }

    @Override
    public void loadAd(String position) {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().getAdPlatformType(position)
                .compose(server.applyScheduler())
                .subscribe(data -> getView().onAdDataLoaded(data), error -> {
                    // Only a ServerException whose code equals NO_DATA counts as an empty answer;
                    // network errors and other server codes go to onAdLoadFailed.
                    if (error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
                        getView().onAdNoData();
                    } else {
                        getView().onAdLoadFailed();
                    }
                }));
    }

    @Override
    public void loadSelfAd() {
        ServiceServer server = ServiceServer.get();
        addDisposable(server.api().getOpenScreenAd()
                .compose(server.applyScheduler())
                .subscribe(ad -> getView().showFloatingAd(ad), error -> getView().onAdNoData()));
    }
}

package com.galtavia.libservice.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.ADData;

public interface SplashContract {

    interface SplashView extends IView {
        void onAdShown();

        void onSkipAd();

        void onAdLoadFailed();

        /** Which network serves the open-screen ad. */
        void onAdDataLoaded(ADData adData);

        /** No ad for this launch. */
        void onAdNoData();

        /** The app's own open-screen ad. */
        void showFloatingAd(FloatingAd ad);

        void showMessage(String message);
    }

    interface SplashPresenter extends Presenter {
        /** Reports the device and fetches the server's config. */
        void initialize();

        void loadAd(String position);

        void loadSelfAd();
    }
}

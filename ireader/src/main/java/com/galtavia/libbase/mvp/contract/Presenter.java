package com.galtavia.libbase.mvp.contract;

/**
 * The lifecycle calls a screen hands on to its presenter.
 */
public interface Presenter {
    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();
}

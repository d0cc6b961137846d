package com.galtavia.view.imageloader.interfaces;

/**
 * Passed to UTImageLoader.disPlayImage to report each stage of one load.
 */
public interface ILoadingCallBack {

    /**
     * 图片加载开始
     */
     void startLoading();
    /**
     * 图片加载失败
     */
     void loadingError();
    /**
     * 进度
     * @param current 当前进度
     *
     * @param total 总进度
     */
    void onLoading(long current, int total);
    /**
     * 图片加载完成
     */
     void loadingComplete();
}

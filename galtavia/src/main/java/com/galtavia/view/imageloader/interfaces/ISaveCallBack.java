/*
 * A listener for a save result that reports success with the file path, failure, or exit. It
 * extends Serializable.
 */
package com.galtavia.view.imageloader.interfaces;

import java.io.Serializable;

public interface ISaveCallBack extends Serializable {

    /**
     * 保存完成
     * @param saveResult 文件路径
     */
    void saveSucceed(String saveResult);
    /**
     * 保存失败
     */
    void saveFail();

    /**
     * 保存退出
     */
    void saveExit();

}

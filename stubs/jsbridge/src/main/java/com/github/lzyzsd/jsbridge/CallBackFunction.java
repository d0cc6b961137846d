/* Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), written for galtavia: answers the page's call. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}

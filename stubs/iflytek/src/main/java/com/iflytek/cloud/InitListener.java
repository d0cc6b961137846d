/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.InitListener (not served here): told when
 * the synthesizer's engine is ready (0) or not (an error code).
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

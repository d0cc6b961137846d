package com.dalrevex.modulecommon.utils;

import com.dalrevex.modulecommon.bean.AdBean;

import functions.OneArgFunction;

import kotlin.Unit;

/**
 * Holds one process-wide callback; setting a new one replaces the previous.
 */
public final class CallbackDispatcher {
    @annotations.NotNull
    public static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

    @annotations.Nullable2
    private static OneArgFunction<? super AdBean, Unit> callback;

    private CallbackDispatcher() {
    }

    /**
     * 获取回调
     */
    @annotations.Nullable2
    public final OneArgFunction<AdBean, Unit> getCallback() {
        return (OneArgFunction<AdBean, Unit>) callback;
    }

    /**
     * 设置回调
     */
    public final void setCallback(@annotations.Nullable2 OneArgFunction<? super AdBean, Unit> oneArgFunction) {
        callback = oneArgFunction;
    }

    /**
     * 将数据分发给当前设置的回调
     */
    public final void dispatch(@annotations.Nullable2 AdBean adBean) {
        // Read once into a local so a concurrent setCallback(null) cannot clear it between the
        // check and the call.
        OneArgFunction<? super AdBean, Unit> adBeanUnitOneArgFunction = callback;
        if (adBeanUnitOneArgFunction != null) {
            adBeanUnitOneArgFunction.invoke(adBean);
        }
    }
}

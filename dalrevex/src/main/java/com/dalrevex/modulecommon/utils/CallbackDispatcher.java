/*
 * Holds one process-wide handler for AdBean values and forwards each dispatched value to it.
 * Setting a new handler replaces the old one, and dispatching while none is set does nothing.
 */
package com.dalrevex.modulecommon.utils;

import com.dalrevex.modulecommon.bean.AdBean;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallbackDispatcher {
    @org.jetbrains.annotations.NotNull
    public static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

    @org.jetbrains.annotations.Nullable
    private static Function1<? super AdBean, Unit> callback;

    private CallbackDispatcher() {
    }

    /**
     * 获取回调
     */
    @org.jetbrains.annotations.Nullable
    public final Function1<AdBean, Unit> getCallback() {
        // Unchecked cast from the wildcard type; the caller gets back the same stored function.
        return (Function1<AdBean, Unit>) callback;
    }

    /**
     * 设置回调
     */
    public final void setCallback(@org.jetbrains.annotations.Nullable Function1<? super AdBean, Unit> oneArgFunction) {
        callback = oneArgFunction;
    }

    /**
     * 将数据分发给当前设置的回调
     */
    public final void dispatch(@org.jetbrains.annotations.Nullable AdBean adBean) {
        // Read into a local once, so the null check and the call use the same handler even if the
        // field changes in between.
        Function1<? super AdBean, Unit> adBeanUnitOneArgFunction = callback;
        if (adBeanUnitOneArgFunction != null) {
            adBeanUnitOneArgFunction.invoke(adBean);
        }
    }
}

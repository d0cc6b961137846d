/*
 * Stand-in for the JCore part of the JPush SDK, cn.jiguang.api.JCoreInterface (not served here).
 * Without a push service there is no connection that could wake other apps, so the switch has nothing
 * to act on.
 */
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void setWakeEnable(Context context, boolean enable) {
    }
}

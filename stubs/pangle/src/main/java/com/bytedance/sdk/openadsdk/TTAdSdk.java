/* Stand-in for Pangle's SDK entry (vendor SDK, not served): the ad manager's loaders report an
 * error on the main thread for every request, so no ad is ever shown. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static final int NO_AD = 20001;
    private static boolean initialized;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, Object config) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static class TTAdManager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeoutMs) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
                }

                @Override
                public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
                }
            };
        }
    }
}

/* Stand-in for GDT's full-screen interstitial (vendor SDK, not served): a load never finds an ad
 * and reports onNoAD on the main thread, so nothing is ever shown. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    public static final int NO_AD = 5004;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setRewardListener(ADRewardListener listener) {
    }

    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }

    /** Only a received ad is valid; the stand-in receives none. */
    public boolean isValid() {
        return false;
    }

    public void showFullScreenAD(Activity activity) {
    }
}

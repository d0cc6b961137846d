/* Stand-in for GDT's reward video listener (vendor SDK, not served). */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onReward();

    void onADClose();

    void onError(AdError error);
}

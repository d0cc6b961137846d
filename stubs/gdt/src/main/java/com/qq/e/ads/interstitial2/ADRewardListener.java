/* Stand-in for GDT's reward callback (vendor SDK, not served). */
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}

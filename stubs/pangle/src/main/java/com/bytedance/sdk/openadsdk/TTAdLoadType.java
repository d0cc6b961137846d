/* Stand-in for Pangle's ad load types (vendor SDK, not served). */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}

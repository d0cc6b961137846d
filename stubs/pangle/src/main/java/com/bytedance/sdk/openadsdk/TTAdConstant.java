/* Stand-in for Pangle's constants (vendor SDK, not served): the scenes a reward video is shown in. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}

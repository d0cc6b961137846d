/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.util.ResourceUtil (not served here): builds
 * the value of the "tts_res_path" parameter from voice resource files. The platform's TextToSpeech used
 * by this stand-in brings its own voices, so the value is only kept.
 */
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    /** Where a resource file lies; path: a file on the device. */
    public enum RESOURCE_TYPE {
        path
    }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return path;
    }
}

/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechUtility (not served here): the
 * process-wide SDK object. Its parameters ("appid=...,engine_mode=...") name the vendor's account and
 * engine, which the platform's TextToSpeech used here does not need.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }

    /** The object createUtility made, or null before. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}

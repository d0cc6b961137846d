/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SynthesizerListener (not served here): the
 * callbacks of one startSpeaking call, delivered on the main thread. beginPos and endPos are character
 * offsets in the text being spoken; onCompleted gets null when the whole text was spoken.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}

/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechSynthesizer (a vendor jar not served
 * here). Own code: the text is spoken by the platform's android.speech.tts.TextToSpeech, and its
 * progress is reported through the SDK's SynthesizerListener on the main thread: onSpeakBegin, then
 * onSpeakProgress with the character offsets being spoken, then onCompleted(null) at the end, or
 * onCompleted(error) when the engine fails. pauseSpeaking stops the engine and remembers the offset;
 * resumeSpeaking speaks on from there.
 *
 * Parameters: "speed", "pitch", "volume" (0..100, 50 is normal), "stream_type" (an
 * AudioManager stream) and "voice_name" (used when the engine has a voice of that name) act on the
 * engine; "params" with null clears all. The vendor's own keys ("engine_type", "tts_res_path",
 * "request_audio_focus") have nothing to act on in the platform engine.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private final TextToSpeech tts;
    private int initStatus = 1; // neither SUCCESS (0) nor ERROR (-1): not known yet
    private boolean destroyed;

    // The text of the last startSpeaking, and where the engine stands in it.
    private String text;
    private SynthesizerListener listener;
    private String utteranceId;
    private int serial;
    private int offset;
    private int spokenTo;
    private boolean announce;
    private boolean paused;
    private boolean pending;

    private SpeechSynthesizer(Context context, InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), status -> main.post(() -> onEngineInit(status, initListener)));
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                main.post(() -> {
                    if (!id.equals(utteranceId) || !announce) return;
                    announce = false;
                    listener.onSpeakBegin();
                });
            }

            @Override
            public void onRangeStart(String id, int start, int end, int frame) {
                main.post(() -> {
                    if (!id.equals(utteranceId)) return;
                    spokenTo = offset + start;
                    listener.onSpeakProgress((offset + end) * 100 / Math.max(1, text.length()), offset + start, offset + end);
                });
            }

            @Override
            public void onDone(String id) {
                main.post(() -> {
                    if (!id.equals(utteranceId)) return;
                    utteranceId = null;
                    listener.onCompleted(null);
                });
            }

            @Override
            public void onError(String id) {
                onError(id, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String id, int errorCode) {
                main.post(() -> {
                    if (!id.equals(utteranceId)) return;
                    utteranceId = null;
                    listener.onCompleted(new SpeechError(errorCode, "text-to-speech engine error"));
                });
            }
        });
    }

    /** The synthesizer of this process, made on first call; initListener hears when its engine is ready. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (instance == null || instance.destroyed) instance = new SpeechSynthesizer(context, initListener);
        return instance;
    }

    private void onEngineInit(int status, InitListener initListener) {
        initStatus = status;
        if (initListener != null) initListener.onInit(status);
        if (!pending) return;
        pending = false;
        if (status == TextToSpeech.SUCCESS) {
            speakFrom(0, true);
        } else {
            listener.onCompleted(new SpeechError(status, "no text-to-speech engine"));
        }
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Speaks text from its start, replacing what is being spoken. Returns 0 when accepted (the
     * engine may still be starting), else the engine's error code.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (destroyed || initStatus == TextToSpeech.ERROR) return TextToSpeech.ERROR;
        stopEngine();
        this.text = text;
        this.listener = listener;
        if (initStatus != TextToSpeech.SUCCESS) {
            pending = true;
            return 0;
        }
        return speakFrom(0, true);
    }

    private int speakFrom(int from, boolean fresh) {
        announce = fresh;
        offset = from;
        spokenTo = from;
        applyParameters();
        Bundle params = new Bundle();
        String stream = parameters.get("stream_type");
        if (stream != null) params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.parseInt(stream));
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.min(1f, number("volume", 50) / 50f));
        utteranceId = "speech-" + (++serial);
        int code = tts.speak(text.substring(from), TextToSpeech.QUEUE_FLUSH, params, utteranceId);
        if (code != TextToSpeech.SUCCESS) utteranceId = null;
        return code;
    }

    private void applyParameters() {
        tts.setSpeechRate(number("speed", 50) / 50f);
        tts.setPitch(number("pitch", 50) / 50f);
        String voiceName = parameters.get("voice_name");
        if (voiceName == null || tts.getVoices() == null) return;
        for (Voice voice : tts.getVoices()) {
            if (voice.getName().equals(voiceName)) tts.setVoice(voice);
        }
    }

    private int number(String key, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(parameters.get(key)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Stops where the engine stands; resumeSpeaking speaks on from there. */
    public void pauseSpeaking() {
        if (utteranceId == null) return;
        stopEngine();
        paused = true;
        listener.onSpeakPaused();
    }

    public void resumeSpeaking() {
        if (!paused || destroyed) return;
        paused = false;
        listener.onSpeakResumed();
        speakFrom(spokenTo, false);
    }

    /** Stops speaking; no further callback comes for this text. */
    public void stopSpeaking() {
        stopEngine();
    }

    private void stopEngine() {
        utteranceId = null;
        paused = false;
        pending = false;
        tts.stop();
    }

    /** Releases the engine; the next createSynthesizer makes a new one. */
    public boolean destroy() {
        stopEngine();
        tts.shutdown();
        destroyed = true;
        return true;
    }
}

/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechError (not served here): why speaking
 * failed. Here the codes are those of the platform's TextToSpeech (TextToSpeech.ERROR*).
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The description, with the code appended when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + errorCode + ")" : getMessage();
    }
}

package com.galtavia.ireader.common.event;

/**
 * Posted when the user saved a new signature (already kept in the stored profile).
 */
public class SignatureChangedEvent {
    private final String signature;

    public SignatureChangedEvent(String signature) {
        this.signature = signature;
    }
}

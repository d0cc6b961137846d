package com.galtavia.ireader.common.event;

/**
 * Posted when the user turns a book's or listen's automatic subscription on or off.
 */
public class AutoSubscribeEvent {
    private final boolean autoSubscribe;

    public AutoSubscribeEvent(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }
}

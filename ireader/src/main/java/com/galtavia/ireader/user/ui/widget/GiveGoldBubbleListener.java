package com.galtavia.ireader.user.ui.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a kind picked in the bubble to the header it was opened from.
 */
final class GiveGoldBubbleListener implements Function2<String, String, Unit> {
    private final GiveGoldRecordHeader header;

    GiveGoldBubbleListener(GiveGoldRecordHeader header) {
        this.header = header;
    }

    @Override
    public Unit invoke(String type, String label) {
        return header.changeType(type, label);
    }
}

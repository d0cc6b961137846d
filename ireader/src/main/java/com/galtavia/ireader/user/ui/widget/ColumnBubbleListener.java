package com.galtavia.ireader.user.ui.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a section picked in the bubble to the record header it was opened from.
 */
final class ColumnBubbleListener implements Function2<Integer, String, Unit> {
    private final RecordHeader header;

    ColumnBubbleListener(RecordHeader header) {
        this.header = header;
    }

    @Override
    public Unit invoke(Integer column, String label) {
        return header.changeType(column, label);
    }
}

package com.galtavia.ireader.book.component.text;

/**
 * Told when a text view's text starts or stops being cut short.
 */
public interface TruncateListener {
    void onTruncateChanged(boolean truncated);
}

/*
 * Stand-in for IndicatorSeekBar's com.warkiz.widget.SeekParams (the library is not served here): the
 * state handed to OnSeekChangeListener.onSeeking.
 */
package com.warkiz.widget;

public class SeekParams {
    /** The progress, rounded. */
    public int progress;
    /** The index of the tick the thumb is on, from 0; 0 on a bar without ticks. */
    public int thumbPosition;

    SeekParams(int progress, int thumbPosition) {
        this.progress = progress;
        this.thumbPosition = thumbPosition;
    }
}

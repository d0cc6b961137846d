/*
 * Stand-in for IndicatorSeekBar's com.warkiz.widget.IndicatorSeekBar (the library is not served here).
 * Own code over the platform SeekBar, which draws and drags the thumb: progress runs from min to max
 * as floats; with a tick count of 2 or more the thumb stops only on the ticks, evenly spread over
 * that range, and the tick marks drawable is drawn on each.
 *
 * From the layout it reads the library's attributes app:isb_min, app:isb_max (default 100),
 * app:isb_progress and app:isb_ticks_count; the program declares them in its res/values
 * (<attr name="isb_max" format="float"/>, ...) since this stand-in carries no resources.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private float min;
    private float max = 100;
    private int ticksCount;
    private float progress;
    private boolean ready;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            min = number(attrs, "isb_min", 0);
            max = number(attrs, "isb_max", 100);
            ticksCount = (int) number(attrs, "isb_ticks_count", 0);
            progress = number(attrs, "isb_progress", min);
        }
        ready = true;
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                progress = fromPosition(position);
                if (listener != null) {
                    listener.onSeeking(new SeekParams(Math.round(progress), ticksCount >= 2 ? position : 0));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
        applyRange();
    }

    private static float number(AttributeSet attrs, String name, float fallback) {
        String value = attrs.getAttributeValue(APP_NS, name);
        try {
            return value == null ? fallback : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Drawn on each tick. */
    public void setTickMarksDrawable(Drawable drawable) {
        setTickMark(drawable);
    }

    public synchronized void setMax(float max) {
        this.max = max;
        applyRange();
    }

    public synchronized void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        super.setProgress(toPosition(this.progress));
    }

    // The platform's int forms, also called by its own constructor before this one has run.
    @Override
    public synchronized void setMax(int max) {
        if (ready) setMax((float) max);
        else super.setMax(max);
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (ready) setProgress((float) progress);
        else super.setProgress(progress);
    }

    /** The platform bar counts positions: the ticks, or whole steps from min to max. */
    private void applyRange() {
        float keep = progress; // the platform may report a clamped position while its range changes
        super.setMax(ticksCount >= 2 ? ticksCount - 1 : Math.max(1, Math.round(max - min)));
        setProgress(keep);
    }

    private float step() {
        return ticksCount >= 2 ? (max - min) / (ticksCount - 1) : 1;
    }

    private int toPosition(float value) {
        return Math.round((value - min) / step());
    }

    private float fromPosition(int position) {
        return Math.min(max, min + position * step());
    }
}

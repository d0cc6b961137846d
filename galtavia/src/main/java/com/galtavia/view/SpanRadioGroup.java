/*
 * A RadioGroup subtype whose two constructors only pass their arguments to the platform class; it
 * adds no behaviour of its own.
 */
package com.galtavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The RadioGroup of the urge-update dialog's amounts.
 */
public class SpanRadioGroup extends RadioGroup {

    public SpanRadioGroup(Context context) {
        super(context);
    }

    public SpanRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

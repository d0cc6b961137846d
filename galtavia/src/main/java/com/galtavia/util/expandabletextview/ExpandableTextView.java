package com.galtavia.util.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A book's introduction: four lines, all of it after a tap, four again after another.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    public boolean isExpanded() {
        return expanded;
    }
}

package com.galtavia.ireader.community.component.rich;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows a server's HTML text (a notice, a chip-in, a thread's body) in the rich editor's page.
 */
public class RichText extends RichEditor {

    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

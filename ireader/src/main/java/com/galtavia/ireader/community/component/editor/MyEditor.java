/*
 * Subclasses RichEditor without adding behaviour; the shorter constructors chain to the
 * three-argument one with null attributes and style 0, so every creation path shares the parent
 * setup.
 */
package com.galtavia.ireader.community.component.editor;

import android.content.Context;
import android.util.AttributeSet;

import com.galtavia.ireader.community.component.rich.RichEditor;

public class MyEditor extends RichEditor {

    public MyEditor(Context context) {
        this(context, null);
    }

    public MyEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

}

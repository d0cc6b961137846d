package com.galtavia.ireader.community.component.rich;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's HTML editor view: the served rich editor (a WebView that edits its HTML through
 * JavaScript), under the package the app's views name.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts the text (an emoji's code) where the cursor is, as the editor's image insert does. */
    public void insertText(String text) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('" + text.replace("\\", "\\\\").replace("'", "\\'") + "');");
    }
}

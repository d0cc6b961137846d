package com.galtavia.ireader.common.utils;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * The HTML of comments and replies: what the editor gives, trimmed to the text the server keeps,
 * and what the server gives, shown as text.
 */
public class RichTextHelper {

    /** HTML as text (links kept); null reads as empty. */
    public static CharSequence format(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        CharSequence text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /**
     * An editor's HTML without the paragraph it wraps everything in and the line break after it:
     * {@code <p dir="ltr">Hi <b>you</b></p>\n} becomes {@code Hi <b>you</b>}.
     */
    public static String formatHtml(String html) {
        if (html == null) {
            return "";
        }
        String text = html.trim();
        if (text.startsWith("<p") && text.endsWith("</p>") && text.indexOf("<p", 1) < 0) {
            text = text.substring(text.indexOf('>') + 1, text.length() - "</p>".length());
        }
        return text;
    }

    /** Shows HTML in the text view with its links; emoji codes show as their text, whatever emojiSize. */
    public static void setRichText(String html, int emojiSize, TextView textView) {
        textView.setText(format(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows text already styled (a name that links, a quote) in the text view. */
    public static void setSpannableText(SpannableString text, int emojiSize, TextView textView) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setSpannableText(SpannableString text, TextView textView) {
        setSpannableText(text, 0, textView);
    }

    /** Shows the HTML in the view as text. */
    public static void setRichText(String html, TextView view) {
        view.setText(format(html));
    }

    /** Shows the HTML in the view as text (setRichText). */
    public static void showText(String html, TextView view) {
        setRichText(html, view);
    }

    /**
     * Readies the view for a styled text whose spans are tapped (a name that opens its user):
     * the view hands taps on to the spans.
     */
    public static void formatSpannable(SpannableString text, TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

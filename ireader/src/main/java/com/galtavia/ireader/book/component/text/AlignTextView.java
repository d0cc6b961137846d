/*
 * Shows a text cut to at most its first two measured lines, rendered through HTML so image markup
 * can sit before and after it. Text set from outside is caught in onTextChanged as the plain
 * source and marks the view dirty. On the next onDraw, updateEllipsizedText measures that source
 * with a StaticLayout built from the view's paint, content width and line spacing, shortens it if
 * it runs past two lines, wraps it in the image markup and renders it with setHtmlFromString. The
 * settingHtml flag keeps that internal write from being taken as new source, and listeners hear
 * only changes of the truncated state.
 */
package com.galtavia.ireader.book.component.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends AppCompatTextView {

    /**
     * Markup placed before and after the text on every render; it is concatenated as given, so it
     * must already be HTML (for example an img tag) to show as an image.
     */
    private String leftImageHtml = "";
    private String rightImageHtml = "";
    /**
     * Appended only when the text is cut; setTextWithRightImage sets it to "", so a cut text then
     * ends with no marker.
     */
    private String ellipsisText = "...";
    /**
     * Characters dropped from the end of the kept text; the default 3 equals the three spaces
     * updateEllipsizedText appends, so an uncut source comes back as it was, e.g. "abc" -> "abc
     * " -> "abc".
     */
    private int trimCount = 3;
    /**
     * Last state reported to listeners; each new result is compared with it so listeners fire only
     * on a change.
     */
    private boolean truncated;
    /**
     * Raised while updateEllipsizedText writes its own rendered text, so onTextChanged does not
     * replace sourceText with it.
     */
    private boolean settingHtml;


    private String imageTag(String imageHtml) {
        if (TextUtils.isEmpty(imageHtml)) return "";
        return "<img src='" + imageHtml + "'/>";
    }

    /**
     * Plain-string copy of the last text set from outside; the input to every re-measure.
     */
    private String sourceText;
    public final List<TruncateListener> listeners = new ArrayList<TruncateListener>();
    /**
     * Set by onTextChanged and setMaxLines, cleared after a render, so onDraw measures only when
     * something changed.
     */
    private boolean needsEllipsizing = true;
    private float lineSpacingMult = 1f;
    private float lineSpacingExtra = 0f;

    public AlignTextView(Context context) {
        super(context);
    }

    /**
     * Returns at once for a null or empty source. One or two measured lines keep the padded text
     * less trimCount chars; three or more keep up to the end of line two (getLineEnd(1)), drop
     * trimCount chars and add ellipsisText, e.g. line two ending at index 40 with trimCount 3 and
     * "..." gives 37 chars plus "...". A trimCount larger than the kept length makes substring
     * throw.
     */
    private void updateEllipsizedText() {
        if (TextUtils.isEmpty(sourceText)) return;
        getMaxLines();
        String working = sourceText + "   ";
        boolean nowTruncated = false;
        String newText;

        Layout layout = buildLayout(working);
        int lineCount = layout.getLineCount();

        if (lineCount == 1) {
            nowTruncated = false;
            // 单行
            newText = working.substring(0, working.length() - trimCount);
        } else if (lineCount == 2) {
            nowTruncated = false;
            // 2行
            newText = working.substring(0, working.length() - trimCount);
        } else {
            nowTruncated = true;
            int end = layout.getLineEnd(1);
            String line1 = working.substring(0, end);
            newText = line1.substring(0, line1.length() - trimCount) + ellipsisText;
        }

        // settingHtml is raised only on this branch; the else branch renders the same string
        // without it.
        if (!newText.equals(getText())) {
            settingHtml = true;
            try {

                setHtmlFromString(wrapWithImages(newText));
            } finally {
                settingHtml = false;
            }
        } else {
            setHtmlFromString(wrapWithImages(newText));
        }

        // Cleared before listeners run, so later draws skip the measure until onTextChanged or
        // setMaxLines marks the view again.
        needsEllipsizing = false;
        if (nowTruncated != truncated) {
            truncated = nowTruncated;
            for (TruncateListener listener : listeners) {
                listener.onTruncateChanged(nowTruncated);
            }
        }
    }

    private String wrapWithImages(String text) {
        return leftImageHtml + text + rightImageHtml;
    }

    /**
     * The width comes from the current getWidth() less horizontal padding, so it matches the drawn
     * width once the view is laid out, as it is by the time onDraw runs.
     */
    private Layout buildLayout(String text) {
        return new StaticLayout(
                text,
                getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMult,
                lineSpacingExtra,
                false);
    }

    public boolean isTruncated() {
        return truncated;
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a {@link TruncateListener} to the list of those whose methods are called
     * whenever this view's truncation state changes.
     */
    public void addListener(TruncateListener listener) {
        // Null is rejected here so the notify loop never meets a null entry; duplicates are kept
        // and then hear each change more than once.
        if (listener == null) throw new NullPointerException();
        listeners.add(listener);
    }

    /**
     * Remove a {@link TruncateListener} from the list of those whose methods
     * are called whenever this view's truncation state changes.
     */
    public void removeListener(TruncateListener listener) {
        // Removes one occurrence; no effect if the listener is absent.
        listeners.remove(listener);
    }


    public void setTextWithRightImage(String text, String rightImgUrl, int trimCount) {

        setTextWithImages(text, "", rightImgUrl, "", trimCount);
    }

    public void setTextWithImages(String text, String leftImgUrl, String rightImgUrl, String ellipsis, int trimCount) {
        this.leftImageHtml = leftImgUrl;
        this.rightImageHtml = rightImgUrl;
        this.ellipsisText = ellipsis;
        this.trimCount = trimCount;
        // Calls super.setText so onTextChanged records the source; the render waits for the next
        // onDraw.
        super.setText(text);
    }

    @Override
    public int getMaxLines() {
        // TextView gained getMaxLines at API 16; older levels use the compat helper.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            return super.getMaxLines();
        } else {
            return TextViewCompat.getMaxLines(this);
        }
    }

    /**
     * Override text drawing so to apply the ellipsized text before it is actually drawn.
     */
    protected void onDraw(Canvas canvas) {
        if (needsEllipsizing) {
            // Turns off built-in ellipsizing so it does not shorten text this view has already
            // cut.
            super.setEllipsize(null);
            updateEllipsizedText();
        }
        super.onDraw(canvas);
    }

    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Skips the view's own HTML writes; any other text becomes the new source and schedules a
        // re-measure.
        if (!settingHtml) {
            sourceText = text.toString();
            needsEllipsizing = true;
        }
    }

    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
    }

    public void setHtmlFromString(String html) {
        // Image tags get their drawables from ContextImageGetter; with a null tag handler, tags
        // Html does not know are ignored.
        Spanned spanned = Html.fromHtml(html, new ContextImageGetter(getContext()), null);

        // 将 ImageSpan 对齐方式改为 BASELINE
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
            ImageSpan[] imageSpans = builder.getSpans(0, builder.length(), ImageSpan.class);

            // Each image span is swapped for one with the same drawable and range but baseline
            // alignment, and the old span is removed; a result that is not a
            // SpannableStringBuilder keeps its spans as parsed.
            for (ImageSpan span : imageSpans) {
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                Drawable drawable = span.getDrawable();

                ImageSpan newSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE); // 👈 对齐修改为 baseline
                builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.removeSpan(span);
            }
        }

        setText(spanned, BufferType.SPANNABLE);
        // Makes link spans from the HTML respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setLineSpacing(float add, float mult) {
        // Stored so buildLayout breaks lines with the same spacing the view draws with.
        this.lineSpacingMult = mult;
        this.lineSpacingExtra = add;
        super.setLineSpacing(add, mult);
    }

    /**
     * Set how many lines to display in the resting state
     */
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        // Only schedules a fresh measure; the two-line cut in updateEllipsizedText does not read
        // this value.
        needsEllipsizing = true;
    }

}

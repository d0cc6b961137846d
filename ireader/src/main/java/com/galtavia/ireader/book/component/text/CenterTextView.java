/*
 * Renders a text centred and cut to at most its first two measured lines, through HTML so image
 * markup can surround it. onTextChanged records any outside text as the plain source and flags it;
 * the next onDraw calls updateEllipsizedText, which measures the source with a centre-aligned
 * StaticLayout sized like the view's content area, shortens it when it runs longer, wraps it with
 * the image markup and renders it via setHtmlFromString. The settingHtml flag stops that internal
 * write from counting as new source, and listeners are told only when the truncated state flips.
 * Image spans are re-created with centre alignment.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

public class CenterTextView extends AppCompatTextView {

    /**
     * HTML inserted before and after the text on each render; used as given, so it has to be
     * markup to show as an image.
     */
    private String leftImageHtml = "";
    private String rightImageHtml = "";
    /**
     * Added only to a cut text; setTextWithRightImage passes "", leaving a cut text with no
     * marker.
     */
    private String ellipsisText = "...";
    /**
     * Characters removed from the kept text, only when the text is cut; an uncut source is shown
     * unchanged.
     */
    private int trimCount = 3;
    /**
     * Last truncation state sent to listeners, kept so they are called only on a change.
     */
    private boolean truncated;
    /**
     * True while updateEllipsizedText sets its own rendered text, so onTextChanged leaves
     * sourceText alone.
     */
    private boolean settingHtml;


    private String imageTag(String imageHtml) {
        if (TextUtils.isEmpty(imageHtml)) return "";
        return "<img src='" + imageHtml + "'/>";
    }

    /**
     * Plain copy of the last outside text; every re-measure starts from it.
     */
    private String sourceText;
    public final List<TruncateListener> listeners = new ArrayList<TruncateListener>();
    /**
     * Raised by onTextChanged and setMaxLines and cleared after a render, so onDraw re-measures
     * only after a change.
     */
    private boolean needsEllipsizing = true;
    private float lineSpacingMult = 1f;
    private float lineSpacingExtra = 0f;

    public CenterTextView(Context context) {
        super(context);
    }

    /**
     * Returns for a null or empty source. The source is padded with three spaces and measured; one
     * or two lines show the source itself, three or more keep the padded text up to the end of
     * line two, remove trimCount chars and append ellipsisText. Example: line two ends at 30,
     * trimCount 3, ellipsis "..." gives 27 chars plus "...". If trimCount exceeds the kept length,
     * substring throws.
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
            newText = sourceText;
        } else if (lineCount == 2) {
            nowTruncated = false;
            // 2行
            newText = sourceText;
        } else {
            nowTruncated = true;
            int end = layout.getLineEnd(1);
            String line1 = working.substring(0, end);
            newText = line1.substring(0, line1.length() - trimCount) + ellipsisText;
        }

        // The settingHtml guard is set only on this branch; the else branch renders the same
        // string without it.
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

        // Cleared before notifying, so draws that follow skip measuring until the text or max
        // lines change.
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
     * Uses ALIGN_CENTER to match the view's centred text; width is the view width less horizontal
     * padding, which is final once layout has run before onDraw.
     */
    private Layout buildLayout(String text) {
        return new StaticLayout(
                text,
                getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER,
                lineSpacingMult,
                lineSpacingExtra,
                false);
    }

    public boolean isTruncated() {
        return truncated;
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a {@link TruncateListener} to the list of those whose methods are called
     * whenever this view's truncation state changes.
     */
    public void addListener(TruncateListener listener) {
        // Null is refused so the notify loop never sees one; adding a listener twice makes it hear
        // each change twice.
        if (listener == null) throw new NullPointerException();
        listeners.add(listener);
    }

    /**
     * Remove a {@link TruncateListener} from the list of those whose methods
     * are called whenever this view's truncation state changes.
     */
    public void removeListener(TruncateListener listener) {
        // Drops one occurrence; does nothing when the listener is absent.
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
        // Routed through super.setText so onTextChanged stores the source; drawing applies it
        // later.
        super.setText(text);
    }

    @Override
    public int getMaxLines() {
        // getMaxLines exists on TextView from API 16; earlier levels fall back to TextViewCompat.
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
            // Built-in ellipsizing is switched off so it does not shorten text this view has
            // already cut.
            super.setEllipsize(null);
            updateEllipsizedText();
        }
        super.onDraw(canvas);
    }

    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Writes made by the view itself are ignored; any other text replaces the source and
        // requests a re-measure.
        if (!settingHtml) {
            sourceText = text.toString();
            needsEllipsizing = true;
        }
    }

    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
    }

    public void setHtmlFromString(String text) {
        // Drawables for img tags come from ContextImageGetter; the null tag handler means unknown
        // tags are ignored.
        Spanned spanned = Html.fromHtml(text, new ContextImageGetter(getContext()), null);

        // 将 ImageSpan 对齐方式改为居中
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
            ImageSpan[] spans = builder.getSpans(0, builder.length(), ImageSpan.class);

            // Each image span is replaced by one with the same drawable and range but centre
            // alignment; results other than a SpannableStringBuilder keep their original spans.
            for (ImageSpan span : spans) {
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                Drawable d = span.getDrawable();
                ImageSpan newSpan = new ImageSpan(d, ImageSpan.ALIGN_CENTER);
                builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.removeSpan(span); // 移除旧的 span
            }
        }

        setText(spanned, TextView.BufferType.SPANNABLE);
        // Lets link spans from the HTML react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setLineSpacing(float add, float mult) {
        // Kept so buildLayout measures with the spacing the view draws with.
        this.lineSpacingMult = mult;
        this.lineSpacingExtra = add;
        super.setLineSpacing(add, mult);
    }

    /**
     * Set how many lines to display in the resting state
     */
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        // Just requests a new measure; updateEllipsizedText cuts at two lines whatever this value
        // is.
        needsEllipsizing = true;
    }

}

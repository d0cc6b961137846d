package app.maybe

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.RequiresApi


/**
 * Returns the range of "target" in this text
 */
fun CharSequence.rangeOf(target: CharSequence) =
    this.indexOf(target.toString()).let {
        // Only the first occurrence is used, and last is one past the match, so it works as the
        // exclusive end that setSpan expects. Example: "hello world".rangeOf("world") gives 6..11,
        // and 11 equals the text length. When target does not occur in the text, an empty range
        // at 0 is returned, so no characters are styled.
        if (it < 0) IntRange(0, 0) else IntRange(it, it + target.length)
    }

/** The property form of [hasText]. */
val CharSequence?.hasText: Boolean get() = hasText()

/**
 * True only for a non-null text with at least one character; null and "" both give false.
 */
fun CharSequence?.hasText() = !this.isNullOrEmpty()

/**
 * Apply a style that makes the text bold, italic, or bold italic
 *
 * @param style bold: Typeface.BOLD, italic: Typeface.ITALIC,
 * bolditalic: Typeface.BOLD_ITALIC
 */
fun TextView?.applyStyle(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    style: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        // A given range wins over target, so target is ignored whenever range is set. With neither
        // passed, target defaults to the whole view text and the whole text is styled.
        when {
            // The view text is replaced by the styled copy of text, so passing a text other than
            // the view's own swaps the content as well as styling it.
            range != null -> this.text = styleRange(text, range, style)
            target.hasText() -> {
                this.text = styleRange(text, text.rangeOf(target!!), style)
            }
        }
        // The receiver is returned in both branches, null included, so calls can be chained
        // without null checks.
        this
    } else {
        this
    }

/**
 * The range end is exclusive, so 0..4 styles characters 0 to 3. SpannableStringBuilder copies
 * spans already on text, so chained calls on the same view add to earlier styles rather than
 * dropping them.
 */
@JvmName("styleRangeOf")
fun CharSequence.styleRange(range: IntRange, style: Int): CharSequence = styleRange(this, range, style)

fun styleRange(
    text: CharSequence,
    range: IntRange,
    style: Int
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        // The exclusive-exclusive flag keeps text inserted right at either edge outside the span.
        setSpan(StyleSpan(style), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends style to the text
 *
 * @param style bold: Typeface.BOLD, italic: Typeface.ITALIC,
 * bolditalic: Typeface.BOLD_ITALIC
 */
fun TextView?.appendStyle(text: String?, style: Int) =
    if (text != null && this != null) {
        // IntRange(0, text.length) covers the whole appended string because last is used as the
        // exclusive end. A null text or a null view appends nothing.
        this.append(styleRange(text,IntRange(0, text.length), style))
        this
    } else {
        this
    }

/**
 * Strikethrough across the text of "target" in text if not null
 * or between the range if not null
 */
fun TextView?.applyStrikethrough(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = strikethroughRange(text,range)
            target.hasText() -> {
                this.text = strikethroughRange(text,text.rangeOf(target!!))
            }
        }
        this
    } else {
        this
    }

fun strikethroughRange(
    text: CharSequence,
    range: IntRange
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(StrikethroughSpan(), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text with strikethrough across it
 */
fun TextView?.appendStrikethrough(text: String?) =
    if (text != null && this != null) {
        this.append(strikethroughRange(text,IntRange(0, text.length)))
        this
    } else {
        this
    }

/**
 * Makes the size of the text a fraction (by "proportion")
 * of the default text size
 */
fun TextView?.applyRelativeSize(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    proportion: Float
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = relativeSizeRange(text,range, proportion)
            target.hasText() -> {
                this.text = relativeSizeRange(text,text.rangeOf(target!!), proportion)
            }
        }
        this
    } else {
        this
    }

/** The extension form of [relativeSizeRange]. */
@JvmName("relativeSizeRangeOf")
fun CharSequence.relativeSizeRange(range: IntRange, proportion: Float): CharSequence = relativeSizeRange(this, range, proportion)

fun relativeSizeRange(
    text: CharSequence,
    range: IntRange,
    proportion: Float
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(RelativeSizeSpan(proportion), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text with its size as a fraction of the default
 */
fun TextView?.appendRelativeSize(
    text: String?,
    proportion: Float
) =
    if (text != null && this != null) {
        this.append(relativeSizeRange(text,IntRange(0, text.length), proportion))
        this
    } else {
        this
    }

/**
 * Makes the size of the text absolute based on "size", converted to pixels
 */
fun TextView?.applyAbsoluteSize(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    size: Float
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null) && size != 0f) {
        // Zero is rejected up front, so a zero size leaves the text untouched instead of applying
        // a zero-height span.
        when {
            // The converted float is truncated to whole pixels, since AbsoluteSizeSpan(Int) takes
            // pixels.
            range != null -> this.text = absoluteSizeRange(text,range, size.toPixels().toInt())
            target.hasText() -> {
                this.text = absoluteSizeRange(text,text.rangeOf(target!!), size.toPixels().toInt())
            }
        }
        this
    } else {
        this
    }

/**
 * Makes the size of the text absolute based on resource
 */
fun TextView?.applyAbsoluteSizeRes(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    @DimenRes sizeRes: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null) && sizeRes != 0) {
        // Resource id 0 is never a valid resource, so it is treated as "no size" and nothing is
        // changed.
        when {
            range != null -> {
                // getDimensionPixelSize rounds the dimension to a whole pixel count, matching the
                // pixel unit AbsoluteSizeSpan(Int) expects.
                this.text = absoluteSizeRange(text,range, this.resources.getDimensionPixelSize(sizeRes))
            }
            target.hasText() -> {
                this.text = absoluteSizeRange(text,text.rangeOf(target!!), this.resources.getDimensionPixelSize(sizeRes))
            }
        }
        this
    } else {
        this
    }

/** The extension form of [absoluteSizeRange]. */
@JvmName("absoluteSizeRangeOf")
fun CharSequence.absoluteSizeRange(range: IntRange, size: Int): CharSequence = absoluteSizeRange(this, range, size)

fun absoluteSizeRange(
    text: CharSequence,
    range: IntRange,
    size: Int
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        // The size is in pixels, because the dip flag of AbsoluteSizeSpan is left false.
        setSpan(AbsoluteSizeSpan(size), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text with its size absolute
 */
fun TextView?.appendAbsoluteSize(
    text: String?,
    size: Float
) =
    if (text != null && this != null) {
        // This path converts the float the same way applyAbsoluteSize does, but it has no zero
        // check.
        this.append(absoluteSizeRange(text, IntRange(0, text.length), size.toPixels().toInt()))
        this
    } else {
        this
    }

/**
 * Appends text with its size absolute with resource
 */
fun TextView?.appendAbsoluteSizeRes(
    text: String?,
    @DimenRes sizeRes: Int
) =
    if (text != null && this != null) {
        // Unlike applyAbsoluteSizeRes, sizeRes is not checked for 0 here, so an invalid id reaches
        // getDimensionPixelSize.
        this.append(absoluteSizeRange(text, IntRange(0, text.length), this.resources.getDimensionPixelSize(sizeRes)))
        this
    } else {
        this
    }

/**
 * Changes the color of the background of the text where "target" is found in text
 * if not null, or in between "range" if range is not null
 *
 * @param color color value
 */
fun TextView?.applyBackgroundColor(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> {
                this.text = backgroundColorRange(text,range, color)
            }
            target.hasText() -> {
                this.text = backgroundColorRange(text,text.rangeOf(target!!), color)
            }
        }
        this
    } else {
        this
    }

/**
 * Changes the color of the background of the text where "target" is found in text
 * if not null, or in between "range" if range is not null
 *
 * @param color color resource
 */
fun TextView?.applyBackgroundColorRes(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> {
                // The resource is resolved to a color value before the span is built; the span
                // itself only holds the value.
                this.text = backgroundColorRange(text,range, this.resources.getColor(color))
            }
            target.hasText() -> {
                this.text = backgroundColorRange(text,text.rangeOf(target!!), this.resources.getColor(color))
            }
        }
        this
    } else {
        this
    }

fun backgroundColorRange(
    text :CharSequence,
    range: IntRange,
    color: Int = Color.RED
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        // Red is used only when a caller of backgroundColorRange leaves out color; the TextView
        // wrappers always pass one.
        setSpan(BackgroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Append text with background color
 */
fun TextView?.appendBackgroundColor(
    text: String?,
    color: Int
) =
    if (text != null && this != null) {
        this.append(backgroundColorRange(text,IntRange(0, text.length), color))
        this
    } else {
        this
    }

/**
 * Append text with background color with resource
 */
fun TextView?.appendBackgroundColorRes(
    text: String?,
    @ColorRes color: Int
) =
    if (text != null && this != null) {
        this.append(backgroundColorRange(text,IntRange(0, text.length), this.resources.getColor(color)))
        this
    } else {
        this
    }

/**
 * Changes the color of the quote where "target" is found in text
 * if not null, or in between "range" if range is not null
 *
 * @param color color value
 */
fun TextView?.applyQuote(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = quoteRange(text,range, color)
            target.hasText() -> this.text = quoteRange(text,text.rangeOf(target!!), color)
        }
        this
    } else {
        this
    }

fun quoteRange(
    text :CharSequence,
    range :IntRange,
    color: Int = Color.RED
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        // QuoteSpan is a paragraph style, so the bar is drawn beside whole lines that the range
        // touches.
        setSpan(QuoteSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Append text with quote attached to it
 */
fun TextView?.appendQuote(
    text: String?,
    color: Int
) =
    if (text != null && this != null) {
        this.append(quoteRange(text,IntRange(0, text.length),color))
        this
    } else {
        this
    }

/**
 * Changes the color of the quote where "target" is found in text
 * if not null, or in between "range" if range is not null
 *
 * @param color color resource
 */
fun TextView?.applyQuoteRes(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = quoteRange(text,range, this.resources.getColor(color))
            target.hasText() -> this.text = quoteRange(text,text.rangeOf(target!!), this.resources.getColor(color))
        }
        this
    } else {
        this
    }

/**
 * Appends text with quote attached with resource
 */
fun TextView?.appendQuoteRes(
    text: String?,
    @ColorRes color: Int
) =
    if (text != null && this != null) {
        this.append(quoteRange(text,IntRange(0, text.length), this.resources.getColor(color)))
        this
    } else {
        this
    }


/**
 * Adds underline across "target" in the text
 * or equal to "range" if not null
 */
fun TextView?.applyUnderline(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = underlineRange(text,range)
            target.hasText() -> this.text = underlineRange(text,text.rangeOf(target!!))
        }
        this
    } else {
        this
    }

fun underlineRange(
    text: CharSequence,
    range: IntRange
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(UnderlineSpan(), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text with underline over it
 */
fun TextView?.appendUnderline(
    text: String?
) =
    if (text != null && this != null) {
        this.append(underlineRange(text,IntRange(0, text.length)))
        this
    } else {
        this
    }

/**
 * Makes "target" in the text, or the text within "range" if not null, subscript
 */
fun TextView?.applySubscript(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = subscriptRange(text,range)
            target.hasText() -> this.text = subscriptRange(text,text.rangeOf(target!!))
        }
        this
    } else {
        this
    }

fun subscriptRange(
    text: CharSequence,
    range: IntRange
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(SubscriptSpan(), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text as subscript
 */
fun TextView?.appendSubscript(
    text: String?
) =
    if (text != null && this != null) {
        this.append(subscriptRange(text,IntRange(0, text.length)))
        this
    } else {
        this
    }

/**
 * Makes "target" in the text, or the text within "range" if not null, superscript
 */
fun TextView?.applySuperscript(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = superscriptRange(text,range)
            target.hasText() -> this.text = superscriptRange(text,text.rangeOf(target!!))
        }
        this
    } else {
        this
    }

fun superscriptRange(
    text: CharSequence,
    range: IntRange
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(SuperscriptSpan(), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text as superscript
 */
fun TextView?.appendSuperscript(
    text: String?
) =
    if (text != null && this != null) {
        this.append(superscriptRange(text,IntRange(0, text.length)))
        this
    } else {
        this
    }

/**
 * Sets clickable span across "target" in the text or within "range" if not null.
 */
fun TextView?.applyClickableSpan(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int = Color.RED,
    underline: Boolean = false,
    clickAction: () -> Unit
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> {
                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan and onClick never fires.
                this.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight removes the colored box the TextView would otherwise
                // draw over the span while it is pressed.
                this.highlightColor = Color.TRANSPARENT
                this.text = clickableRange(text,range, color, underline, clickAction)
            }
            target.hasText() -> {
                this.movementMethod = LinkMovementMethod.getInstance()
                this.highlightColor = Color.TRANSPARENT
                this.text = clickableRange(text,text.rangeOf(target!!), color, underline, clickAction)
            }
        }
        this
    } else {
        this
    }

fun clickableRange(
    text :CharSequence,
    range :IntRange,
    color: Int = Color.RED,
    underline: Boolean = false,
    clickAction: () -> Unit
) :CharSequence {
    // This builds a SpannableString, not a builder, but it still copies the spans already on text.
    return SpannableString(text).apply {
        setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                // Runs on every tap of the span; the clicked View is not passed on to clickAction.
                clickAction()
            }

            // super is not called, so the TextView's link color and default underline are replaced
            // by color and underline.
            override fun updateDrawState(ds: TextPaint) = with(ds) {
                this.color = color
                isUnderlineText = underline
            }
        }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Appends text with clickable span over it
 */
fun TextView?.appendClickableSpan(
    text: String?,
    color: Int = Color.RED,
    underline: Boolean = false,
    clickAction: () -> Unit
) =
    if (text != null && this != null) {
        // Appending alone does not install LinkMovementMethod, so the span is clickable only if
        // the view already has one set, for example from an earlier applyClickableSpan call.
        this.append(clickableRange(text,IntRange(0, text.length), color, underline, clickAction))
        this
    } else {
        this
    }

/**
 * Sets clickable span across "target" in the text or within "range" if not null.
 */
fun TextView?.applyClickableSpanRes(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int,
    underline: Boolean = false,
    clickAction: () -> Unit
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> {
                this.movementMethod = LinkMovementMethod.getInstance()
                this.highlightColor = Color.TRANSPARENT
                this.text = clickableRange(text,range, this.resources.getColor(color), underline, clickAction)
            }
            target.hasText() -> {
                this.movementMethod = LinkMovementMethod.getInstance()
                this.highlightColor = Color.TRANSPARENT
                this.text = clickableRange(text,text.rangeOf(target!!), this.resources.getColor(color), underline, clickAction)
            }
        }
        this
    } else {
        this
    }

/**
 * Appends text with clickable span over it with resource
 */
fun TextView?.appendClickableSpanRes(
    text: String?,
    @ColorRes color: Int,
    underline: Boolean = false,
    clickAction: () -> Unit
) =
    if (text != null && this != null) {
        this.append(clickableRange(text,IntRange(0, text.length), this.resources.getColor(color), underline, clickAction))
        this
    } else {
        this
    }

/**
 * Attaches url to text in "target" in the text or within "range" if not null
 */

fun TextView?.applyUrl(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    url: String
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> {
                // LinkMovementMethod lets a tap reach URLSpan, which then opens url. Unlike the
                // clickable variant, highlightColor is left unchanged, so a pressed link is
                // highlighted.
                this.movementMethod = LinkMovementMethod.getInstance()
                this.text = urlRange(text,range, url)
            }
            target.hasText() -> {
                this.movementMethod = LinkMovementMethod.getInstance()
                this.text = urlRange(text,text.rangeOf(target!!), url)
            }
        }
        this
    } else {
        this
    }

fun urlRange(
    text :CharSequence,
    range :IntRange,
    url: String
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(URLSpan(url), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text with url attached to it
 */
fun TextView?.appendUrl(
    text: String?,
    url: String
) =
    if (text != null && this != null) {
        // As with appendClickableSpan, the link responds to taps only if a LinkMovementMethod is
        // already set on the view.
        this.append(urlRange(text,IntRange(0, text.length), url))
        this
    } else {
        this
    }

/**
 * Change the color of the foreground to color, where target is found in text
 * if not null, or in between "range" if range is not null
 */
fun TextView?.applyForegroundColor(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = foregroundColorRange(text,range, color)
            target.hasText() -> this.text = foregroundColorRange(text,text.rangeOf(target!!), color)
        }
        this
    } else {
        this
    }

/** The extension form of [foregroundColorRange]. */
@JvmName("foregroundColorRangeOf")
fun CharSequence.foregroundColorRange(range: IntRange, color: Int = Color.RED): CharSequence = foregroundColorRange(this, range, color)

fun CharSequence.clickableRangeDefaults(range: IntRange, color: Int = Color.RED, clickAction: () -> Unit): CharSequence =
    clickableRange(this, range, color, clickAction = clickAction)

fun foregroundColorRange(
    text: CharSequence,
    range: IntRange,
    color: Int = Color.RED
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Append text with foreground color
 */
fun TextView?.appendForegroundColor(
    text: String?,
    color: Int
) =
    if (text != null && this != null) {
        this.append(foregroundColorRange(text,IntRange(0, text.length), color))
        this
    } else {
        this
    }

/**
 * Change the color of the foreground to color, where target is found in text
 * if not null, or in between "range" if range is not null
 */
fun TextView?.applyForegroundColorRes(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> {
                this.text = foregroundColorRange(text,range, this.resources.getColor(color))
            }
            target.hasText() -> {
                this.text = foregroundColorRange(text,text.rangeOf(target!!), this.resources.getColor(color))
            }
        }
        this
    } else {
        this
    }

/**
 * Append text with foreground color, found in res
 */
fun TextView?.appendForegroundColorRes(
    text: String?,
    @ColorRes color: Int
) =
    if (text != null && this != null) {
        this.append(foregroundColorRange(text,IntRange(0, text.length), this.resources.getColor(color)))
        this
    } else {
        this
    }

/**
 * Makes text passed into span the typeface passed
 * Just call this via normal TextView and the new span will be set
 * You do not need to concat, join or modify the old one
 */
@RequiresApi(Build.VERSION_CODES.P)
fun TextView?.applyTypeface(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    font: Typeface
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = typefaceRange(text,range, font)
            target.hasText() -> this.text = typefaceRange(text,text.rangeOf(target!!), font)
        }
        this
    } else {
        this
    }

/**
 * The TypefaceSpan(Typeface) constructor exists only from API 28, which is why this needs P.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun typefaceRange(
    text: CharSequence,
    range: IntRange,
    font: Typeface
) :CharSequence {
    return SpannableStringBuilder(text).apply {
        // The Typeface object is applied directly, so custom fonts work here, not just family
        // names.
        setSpan(TypefaceSpan(font), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Appends text with the typeface passed
 */
@RequiresApi(Build.VERSION_CODES.P)
fun TextView?.appendTypeface(
    text: String?,
    font: Typeface
) =
    if (text != null && this != null) {
        this.append(typefaceRange(text,IntRange(0, text.length), font))
        this
    } else {
        this
    }
/**
 * Makes the text the typeface family named by font, where target is found in text
 * if not null, or in between "range" if range is not null
 */
fun TextView?.applyTypefaceName(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    font: String
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = typefaceNameRange(text,range, font)
            target.hasText() -> this.text = typefaceNameRange(text,text.rangeOf(target!!), font)
        }
        this
    } else {
        this
    }

fun typefaceNameRange(
    text: CharSequence,
    range: IntRange,
    font: String
)  :CharSequence{
    return SpannableStringBuilder(text).apply {
        // The font is a family name such as "monospace", "serif" or "sans-serif", and this
        // constructor has no API 28 requirement.
        setSpan(TypefaceSpan(font), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text with the typeface family named by font
 * Typefaces: monospace, serif, sans-serif
 * You do not need to concat, join or modify the old one
 */
fun TextView?.appendTypefaceName(text: String?, font: String) =
    if (text != null && this != null) {
        this.append(typefaceNameRange(text,IntRange(0, text.length), font))
        this
    } else {
        this
    }

/**
 * Change the text alignment by [align] of this [android.widget.TextView]
 * where target is found in text if not null, or in between "range" if range is not null
 */
fun TextView?.applyAlignment(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    align: Layout.Alignment
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = alignmentRange(text,range, align)
            target.hasText() -> this.text = alignmentRange(text,text.rangeOf(target!!), align)
        }
        this
    } else {
        this
    }

fun alignmentRange(
    text: CharSequence,
    range: IntRange,
    align: Layout.Alignment
):CharSequence {
    return SpannableStringBuilder(text).apply {
        // AlignmentSpan is a paragraph style, so alignment affects the whole lines the range
        // covers, not just the characters in it.
        setSpan(AlignmentSpan.Standard(align), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Append text with alignment
 */
fun TextView?.appendAlignment(
    text: String?,
    align: Layout.Alignment
) =
    if (text != null && this != null) {
        this.append(alignmentRange(text,IntRange(0, text.length), align))
        this
    } else {
        this
    }

/**
 * Scales the text horizontally by [scale] where target is found in text
 * if not null, or in between "range" if range is not null
 */
fun TextView?.applyScaleX(
    text: CharSequence? = this?.text,
    target: CharSequence? = this?.text,
    range: IntRange? = null,
    scale: Float
) =
    if (this != null && !text.isNullOrEmpty() && (!target.isNullOrEmpty() || range != null)) {
        when {
            range != null -> this.text = scaleXRange(text,range, scale)
            target.hasText() -> this.text = scaleXRange(text,text.rangeOf(target!!), scale)
        }
        this
    } else {
        this
    }

fun scaleXRange(
    text: CharSequence,
    range: IntRange,
    scale: Float
):CharSequence {
    return SpannableStringBuilder(text).apply {
        // scale multiplies glyph width only. For example, 0.5f draws the range at half width while
        // its height stays the same.
        setSpan(ScaleXSpan(scale), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
/**
 * Appends text scaled
 */
fun TextView?.appendScaleX(text: String?, scale: Float) =
    if (text != null && this != null) {
        this.append(scaleXRange(text,IntRange(0, text.length), scale))
        this
    } else {
        this
    }

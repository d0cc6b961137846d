package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.config.AccountManager
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.utils.SkinResources

/**
 * Comment text as the server keeps it, shown formatted: each user mention
 * (`<a href="<author page>ID">@name</a>`, as the comment box writes it) becomes its name, tinted
 * and opening that user's page; a lead before it (a replier's name, "回复@name") likewise.
 */
open class FormatContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /** Where a mentioned user's name stands in the shown text. */
    data class ColorRange(val userId: Int, val start: Int, val end: Int)

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows [content], after [prefix] (opening the user [userId] when it has one). */
    fun setFormatContent(content: String?, prefix: String = "", userId: Int = 0) {
        val text = SpannableStringBuilder()
        appendUser(text, prefix, userId)
        appendContent(text, content)
        setText(text)
    }

    /** Shows "[verb][target][content]", [target] (the replied-to "@name") opening the user [userId]. */
    fun setReplyContent(content: String?, target: String, userId: Int, verb: String) {
        val text = SpannableStringBuilder(verb)
        appendUser(text, target, userId)
        appendContent(text, content)
        setText(text)
    }

    /** Shows [title] in bold, then [content] (a liked role's name and its introduction). */
    fun setTitleContent(title: String?, content: String?) {
        val text = SpannableStringBuilder(title.orEmpty())
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        appendContent(text, content)
        setText(text)
    }

    private fun appendUser(text: SpannableStringBuilder, name: String, userId: Int) {
        val start = text.length
        text.append(name)
        if (name.isNotEmpty() && userId > 0) {
            text.setSpan(UserSpan(userId), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun appendContent(text: SpannableStringBuilder, content: String?) {
        val offset = text.length
        val (shown, mentions) = parseMentions(content.orEmpty())
        text.append(shown)
        mentions.forEach {
            text.setSpan(UserSpan(it.userId), offset + it.start, offset + it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private class UserSpan(private val userId: Int) : ClickableSpan() {
        override fun onClick(widget: View) = AccountManager.openUserProfile(userId)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = SkinResources.getColor(R.color.common_colorPrimary)
            ds.isUnderlineText = false
        }
    }

    companion object {
        /** [content] with each mention reduced to its name, and where those names stand. */
        fun parseMentions(content: String): Pair<String, List<ColorRange>> {
            val shown = StringBuilder()
            val mentions = mutableListOf<ColorRange>()
            val matcher = AppConfig.authorPagePattern.matcher(content)
            var last = 0
            while (matcher.find()) {
                shown.append(content, last, matcher.start())
                val name = matcher.group(2).orEmpty()
                mentions += ColorRange(matcher.group(1)?.toIntOrNull() ?: 0, shown.length, shown.length + name.length)
                shown.append(name)
                last = matcher.end()
            }
            shown.append(content, last, content.length)
            return shown.toString() to mentions
        }
    }
}

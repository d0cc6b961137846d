/*
 * Shows rich-text markup in an editable field as spans: user mentions, emoji codes and image tags.
 * setContent loads a raw string, strips anchor markup into coloured mention spans, then scans for
 * emoji codes and <img> tags and attaches image spans once Glide delivers each drawable. The
 * insert methods add mentions, emoji and images at the cursor, and getContent and getHtml walk a
 * copy of the text that carries the same spans to turn mentions, and for getHtml bare image URLs,
 * back into markup. A watcher opens the mention route when '@' sits before the cursor, deletes a
 * whole mention when its last character is erased, and reports each new length to
 * mLengthChangerListener.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.bean.EmojiCodeSpan
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.bean.UserMentionSpan
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.utils.SkinResources
import skin.support.widget.SkinCompatEditText
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Skin-aware EditText whose content state lives in its editable text and the spans attached to it;
 * besides those, the methods share only the watcher and the length callback.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatEditText(context, attributeSet, defStyleAttr) {

    private val textWatcher: TextWatcher = MentionWatcher(this)

    /**
     * Called after every text change with the new character count, including programmatic ones
     * such as setContent and the insert methods.
     */
    var mLengthChangerListener: ((editTextLength: Int) -> Unit)? = null

    init {
        // Registers the watcher once at construction, so every later edit passes through it.
        attachWatcher(context, attributeSet, defStyleAttr)
    }

    private fun attachWatcher(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        //addTextWatcher
        addTextChangedListener(textWatcher)
    }

    private class MentionWatcher(private val editText: CustomEditText) : TextWatcher {

        /**
         * Characters of a mention still to remove after its last character is deleted; -1 means
         * nothing is pending. It is set in beforeTextChanged and consumed in the onTextChanged of
         * the same edit.
         */
        private var pendingDeleteLength = -1

        override fun afterTextChanged(s: Editable) {
            // Runs after any change, not only typing: whenever the character just before the
            // cursor is '@', it navigates to the mention route and hides the keyboard.
            if (editText.selectionStart > 0 && s[editText.selectionStart - 1].toString() == "@") {
                ARouter.getInstance().build("/my/activity/mention_other").navigation()
                KeyboardUtils.hideSoftInput(editText)
            }
            editText.mLengthChangerListener?.invoke(editText.length())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (start == 0) return
            // Deleting the last character of a mention removes the span and remembers the rest to delete
            if (count > after) {
                val spans = editText.editableText.getSpans(
                    start + count,
                    start + count,
                    UserMentionSpan::class.java
                )
                if (spans != null && spans.isNotEmpty()) {
                    for (i in spans.indices) {
                        // Only a span ending exactly at the deleted range's end counts. Example:
                        // mention "@Bob" at 5..9 and a backspace at its end give start 8, count 1,
                        // after 0; 8+1 is the span end, so pendingDeleteLength becomes 9-5-1 = 3
                        // and the span is dropped before the text changes.
                        if (editText.editableText.getSpanEnd(spans[i]) == start + count) {
                            pendingDeleteLength = editText.editableText.getSpanEnd(spans[i]) -
                                    editText.editableText.getSpanStart(spans[i]) - 1
                            editText.editableText.removeSpan(spans[i])
                        }
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (pendingDeleteLength > -1) {
                // The count is cleared before replace because that edit re-enters this watcher and
                // would otherwise delete again. Continuing the example, 8 minus 3 removes 5..8,
                // the "@Bo" left after the backspace.
                val pendingDeleteLength = pendingDeleteLength
                this.pendingDeleteLength = -1
                val replace = start - pendingDeleteLength
                editText.editableText.replace(replace, start, "")
            }
        }
    }

    /**
     * 将文本中的链接通过LinkSpans进行渲染
     */
    private fun applyLinkSpans() {
        // The matcher scans the original string while tempContentStr shrinks, so each match's
        // position must be shifted back by the markup already stripped.
        var tempContentStr = text.toString()
        val authorPagePattern: Pattern = AppConfig.authorPagePattern
        val authorPageMatcher: Matcher = authorPagePattern.matcher(tempContentStr)
        val authorPageSpans: MutableList<UserMentionSpan> = ArrayList()
        var subLength = 0
        while (authorPageMatcher.find()) {
            val substring = authorPageMatcher.group()
            val start = authorPageMatcher.start()
            if ((start >= 0)) {
                // The visible name is the text between the first '">' and the first '</a>' of the
                // match.
                val linkText = substring.substring(
                    substring.indexOf("\">") + 2,
                    substring.indexOf("</a>")
                )
                // String.replace swaps every copy of this exact markup, not only this match.
                tempContentStr = tempContentStr.replace(substring, linkText)
                // Example: in 'hi <a href="x">Bob</a> and <a href="y">Al</a>' the first tag starts
                // at 3 and drops 16 markup characters; the second starts at 27 in the original,
                // and 27 - 16 = 11 is where 'Al' sits in 'hi Bob and Al'.
                val replacedStr = substring.replace(linkText, "")

                ///start mark where to add span{(start-subLength)}
                val startRevise = start - subLength

                ///subLength is 前面被删除的总长度
                subLength += replacedStr.length

                // The span gets the full markup and its corrected start; its own start and end
                // fields set the range it covers below.
                val linkSpan =
                    UserMentionSpan(substring, startRevise)
                // 设置字体颜色
                linkSpan.color = SkinResources.getColor(R.color.common_colorPrimary)
                //将所有的渲染出来
                authorPageSpans.add(linkSpan)
            }
        }

        ///设置去掉/@的文字内容
        setText(tempContentStr)

        //// 渲染UserLink
        for (span in authorPageSpans) {
            // Spans are attached only after setText, since new text would discard them;
            // INCLUSIVE_EXCLUSIVE lets text typed at a mention's start join it.
            editableText.setSpan(
                span,
                span.start,
                span.end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 将文本中的表情代码通过图片进行渲染
     */
    private fun applyEmojiSpans() {
        // Matches codes of the form '[em…]' built from letters, digits, underscore, hyphen or CJK
        // ideographs, ignoring case.
        val authorPattern: Pattern =
            Pattern.compile("\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE)
        val authorPageMatcher: Matcher = authorPattern.matcher(text.toString())
        while (authorPageMatcher.find()) {
            val emoji = authorPageMatcher.group()
            val start = authorPageMatcher.start()
            if ((start >= 0)) {
                var path = ""
                // Every group is searched without stopping, so if two entries share a code the
                // last one's path is used.
                AppConfig.itemList.forEach { emo ->
                    emo.list.forEach {
                        if (it.code == emoji) {
                            path = it.path
                        }
                    }
                }
                LogUtils.d("emoji:$emoji")

                // The range is copied into vals per match so each asynchronous callback keeps the
                // offsets it was found at.
                val end = authorPageMatcher.start() + emoji.length
                val starts = authorPageMatcher.start()
                // Glide loads asynchronously; the span appears later and covers offsets measured
                // in the text as it stood when scanned.
                Glide.with(context)
                    .load(ImageUrls.BASE_URL + path)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Emoji are drawn as squares sized to the text size in pixels, e.g. 42
                            // px text gives a 42x42 image.
                            resource.setBounds(
                                0,
                                0,
                                (textSize).toInt(),
                                (textSize).toInt()
                            )
                            val span =
                                EmojiCodeSpan(resource, emoji)
                            editableText.setSpan(
                                span,
                                starts,
                                end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    })

            }
        }
    }

    /**
     * 将文本中的<img>标签通过图片进行渲染
     */
    private fun applyImageSpans() {
        // Lazy match from '<img src=' to the first '/>', so adjacent tags match separately.
        val authorPattern: Pattern =
            Pattern.compile("<img src=([\\s\\S]*?)/>", Pattern.CASE_INSENSITIVE)
        val authorPageMatcher: Matcher = authorPattern.matcher(text.toString())
        while (authorPageMatcher.find()) {
            val emoji = authorPageMatcher.group()
            val start = authorPageMatcher.start()
            if ((start >= 0)) {
                val end = authorPageMatcher.start() + emoji.length
                val starts = authorPageMatcher.start()
                // The URL is the tag minus its '<img src="' prefix and '"/>' suffix; the span
                // keeps the whole tag as its text, which getHtml leaves unchanged.
                val url = emoji.replace("<img src=\"", "").replace("\"/>", "")
                Glide.with(context)
                    .load(url)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {

                            var width = resource.intrinsicWidth
                            var height = resource.intrinsicHeight
                            // Images wider than the screen are scaled down to screen width, keeping
                            // their shape. Example: 1500x1000 on a 1080 screen becomes 1080x720.
                            if (width > 0) {
                                if (width > ScreenUtils.getScreenWidth()) {
                                    width = ScreenUtils.getScreenWidth()
                                    // Both branches give width × intrinsicHeight ÷ intrinsicWidth,
                                    // computed in two orders.
                                    height = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                                        (width / (resource.intrinsicWidth.toFloat() / resource.intrinsicHeight)).toInt()
                                    } else {
                                        (width * (resource.intrinsicHeight.toFloat() / resource.intrinsicWidth)).toInt()
                                    }

                                }
                            }
                            resource.setBounds(0, 0, width, height)
                            val span =
                                EmojiImageSpan(resource, emoji)
                            editableText.setSpan(
                                span,
                                starts,
                                end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    })

            }
        }
    }


    /**
     * 在编辑框中插入一个链接
     */
    fun insertMentionSpan(aTClickSpan: UserMentionSpan, selectionStart: Int = this.selectionStart) {
        val index: Int
        // The default selectionStart is read when the call is made. Example: text 'hi @' with the
        // cursor at 4 loses the '@' at 3, 'Bob' is inserted at 3, the span covers 3..6 and the
        // cursor moves to 6.
        if (selectionStart > 0 && "@" == text?.get(selectionStart - 1)?.toString()) {
            // 去掉@符号
            text?.delete(selectionStart - 1, selectionStart)
            index = selectionStart - 1
        } else {
            index = selectionStart
        }
        text?.insert(index, aTClickSpan.userName)
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the name out of the mention.
        editableText.setSpan(
            aTClickSpan,
            index,
            index + aTClickSpan.userName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(index + aTClickSpan.userName.length)
    }

    /**
     * 在编辑框中插入一个表情
     */
    fun insertEmojiSpan(emojiImageSpan: EmojiCodeSpan, selectionStart: Int = this.selectionStart) {
        // The emoji code itself is inserted as text, so getContent and getHtml output the code
        // where the picture shows.
        text?.insert(selectionStart, emojiImageSpan.code)
        editableText.setSpan(
            emojiImageSpan,
            selectionStart,
            selectionStart + emojiImageSpan.code.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(selectionStart + emojiImageSpan.code.length)
    }

    /**
     * 在编辑框中插入一个图片
     */
    fun insertImageSpan(imageSpan: EmojiImageSpan, selectionStart: Int = this.selectionStart) {
        // The span's image string is inserted as text; for spans from insertImageFromUrl it is the
        // bare URL that getHtml later wraps in an <img> tag.
        text?.insert(selectionStart, imageSpan.image)
        editableText.setSpan(
            imageSpan,
            selectionStart,
            selectionStart + imageSpan.image.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(selectionStart + imageSpan.image.length)
    }


    fun insertImageFromUrl(imageUrl: String): Unit {
        // Glide is bound to this view, and the insert happens only when the drawable arrives.
        Glide.with(this)
            .load(imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    var width = resource.intrinsicWidth
                    var height = resource.intrinsicHeight
                    // Images are scaled to the content width inside horizontal padding, whereas
                    // applyImageSpans uses the screen width.
                    val containerWidth = getWidth() - this@CustomEditText.paddingLeft - this@CustomEditText.paddingRight
                    if (width > 0) {
                        if (width > containerWidth) {
                            width = containerWidth
                            height = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                                (width / (resource.intrinsicWidth.toFloat() / resource.intrinsicHeight)).toInt()
                            } else {
                                (width * (resource.intrinsicHeight.toFloat() / resource.intrinsicWidth)).toInt()
                            }

                        }
                    }
                    resource.setBounds(0, 0, width, height)

                    val span =
                        EmojiImageSpan(resource, imageUrl)
                    // No position is passed, so the image lands at the cursor as it stands when
                    // loading finishes, not when this method was called.
                    this@CustomEditText.insertImageSpan(span)
                }
            })
    }

    /**
     * Each mention's display name is swapped for its basicString where that mention sits; the same
     * name elsewhere in the text stays as it is.
     */
    fun getContent(): String {
        // Working on a copy leaves the field untouched; the copy carries the same span objects,
        // and positions are read from it because each replace can shift later spans.
        val text = SpannableStringBuilder(editableText)
        val editable = editableText
        val authorSpans =
            editable.getSpans(0, editable.length, UserMentionSpan::class.java)
        if (authorSpans.isNullOrEmpty()) {
            return text.toString()
        }
        for (workerSpan in authorSpans) {
            val start = text.getSpanStart(workerSpan)
            val end = text.getSpanEnd(workerSpan)
            text.replace(start, end, text.substring(start, end).replace(workerSpan.userName, workerSpan.basicString))
        }
        return text.toString()
    }

    /**
     * Mentions are rewritten exactly as in getContent before image spans are handled.
     */
    fun getHtml(): String {
        val text = SpannableStringBuilder(editableText)
        val editable = editableText
        val authorSpans =
            editable.getSpans(0, editableText.length, UserMentionSpan::class.java)
        if (authorSpans.isNotEmpty()) {
            for (workerSpan in authorSpans) {
                val start = text.getSpanStart(workerSpan)
                val end = text.getSpanEnd(workerSpan)
                text.replace(start, end, text.substring(start, end).replace(workerSpan.userName, workerSpan.basicString))
            }
        }
        // Image spans holding a bare URL are wrapped, where each sits, as <img src="..."/>, the
        // same form applyImageSpans parses when content is loaded again.
        editableText.getSpans(0, editableText.length, EmojiImageSpan::class.java)
            .apply {
                if (isNotEmpty()) {
                    forEach {
                        // Spans whose text is already an <img> tag, as those from applyImageSpans,
                        // stay as they are.
                        if (!it.image.contains("<img src=")) {
                            text.replace(text.getSpanStart(it), text.getSpanEnd(it), "<img src=\"" + it.image + "\"/>")
                        }
                    }
                }
            }
        return text.toString()
    }

    fun setContent(content: String, showCursor: Boolean = true) {
        // Order matters: applyLinkSpans resets the text to its stripped form, so the emoji and
        // image scans must run after it to read final offsets and keep their spans.
        this.setText(content)
        this.applyLinkSpans()
        this.applyEmojiSpans()
        this.applyImageSpans()
        if (showCursor) {
             // Puts the cursor at the end; with showCursor false the cursor stays where setText
             // left it.
             this.setSelection(this.text?.length ?: 0)
        }
    }

}

package com.dalrevex.modulecommon.bean

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalrevex.modulecommon.base.AppConfig

class UserMentionSpan(
    basicString: String,
    var mStart: Int = 0,
    spanClick: (Int) -> Unit = {}
) :
    ClickableSpan() {
    var mEnd = 0
        private set
    var mColor = Color.RED
    val mBasicString: String = basicString
    val mSpanClick: (Int) -> Unit = spanClick
    var mUserName = ""
        private set
    var mUserId = ""
        private set

    // Name must be parsed before updateEnd, because mEnd adds the name length to mStart: start 5,
    // name "Tom" gives end 8.
    init {
        parseUserName(basicString)
        parseUserId(basicString)
        updateEnd(mStart)
    }

    // The end is always derived from the current start; the argument is not used.
    fun updateEnd(start: Int) {
        mEnd = this.mStart + mUserName.length
    }

    fun parseUserId(value: String) {
        // Takes text after the prefix plus one more character, up to the next quote; a value with
        // no quote after it throws.
        val substring = value.substring(value.indexOf(AppConfig.authorPageUrlPrefix) + AppConfig.authorPageUrlPrefix.length + 1)
        mUserId = substring.substring(0, substring.indexOf("\""))
    }

    fun parseUserName(value: String) {
        // Name is the text between the first "\">" and the first "</a>"; either marker missing
        // makes substring throw.
        val substring = value.substring(value.indexOf("\">") + 2, value.indexOf("</a>"))
        mUserName = substring
    }

    override fun onClick(widget: View) {
        // A non-numeric or empty id is passed to the callback as 0.
        var id = 0
        try {
            id = mUserId.toInt()
        } catch (e: Exception) {
        }
        mSpanClick.invoke(id)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = mColor
        ds.isUnderlineText = false
    }
}

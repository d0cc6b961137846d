package com.dalrevex.modulecommon.bean

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalrevex.modulecommon.base.AppConfig

class UserMentionSpan(
    val basicString: String,
    var start: Int = 0,
    onClick: (Int) -> Unit = {}
) :
    ClickableSpan() {
    var end = 0
        private set
    var color = Color.RED
    val mSpanClick: (Int) -> Unit = onClick
    var userName = ""
        private set
    var userId = ""
        private set

    // Name must be parsed before updateEnd, because end adds the name length to start: start 5,
    // name "Tom" gives end 8.
    init {
        parseUserName(basicString)
        parseUserId(basicString)
        updateEnd(start)
    }

    // The end is always derived from the current start; the argument is not used.
    fun updateEnd(start: Int) {
        end = this.start + userName.length
    }

    fun parseUserId(value: String) {
        // Takes the text after the prefix (and its "/", if any) up to the next quote; a value with
        // no quote after it throws.
        val substring = value.substring(value.indexOf(AppConfig.authorPageUrlPrefix) + AppConfig.authorPageUrlPrefix.length).removePrefix("/")
        userId = substring.substring(0, substring.indexOf("\""))
    }

    fun parseUserName(value: String) {
        // Name is the text between the first "\">" and the first "</a>"; either marker missing
        // makes substring throw.
        val substring = value.substring(value.indexOf("\">") + 2, value.indexOf("</a>"))
        userName = substring
    }

    override fun onClick(widget: View) {
        // A non-numeric or empty id is passed to the callback as 0.
        var id = 0
        try {
            id = userId.toInt()
        } catch (e: Exception) {
        }
        mSpanClick.invoke(id)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

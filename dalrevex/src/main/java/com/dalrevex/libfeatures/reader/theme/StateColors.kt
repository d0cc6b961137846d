package com.dalrevex.libfeatures.reader.theme

import android.content.res.ColorStateList

/** Builds the text colours of a checkable view: one colour when checked, another otherwise. */
class StateColors private constructor() {
    private var defaultColor = 0
    private var checkedColor = 0

    fun setDefaultColor(color: Int) = apply { defaultColor = color }

    fun setCheckedColor(color: Int) = apply { checkedColor = color }

    fun build() = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColor, defaultColor)
    )

    companion object {
        @JvmStatic
        fun builder() = StateColors()
    }
}

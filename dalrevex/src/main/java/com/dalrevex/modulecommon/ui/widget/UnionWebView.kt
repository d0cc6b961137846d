package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dalrevex.union_basic.widget.UBWebView

/** The app's web view: the union_basic one with its settings, under the name the layouts use. */
class UnionWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    UBWebView(context, attrs)

package com.dalrevex.modulenovel.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.maybe.dp

/** The gap between two category tabs of the rank page. */
class RankDividerDrawable : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth() = 10.dp
}

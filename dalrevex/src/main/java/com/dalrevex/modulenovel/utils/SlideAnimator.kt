package com.dalrevex.modulenovel.utils

import android.view.View
import app.maybe.dp

/**
 * Slides the dubbing panel's side buttons out from under the middle one (index 0 to the left, 1 to
 * the right) when [show], and back under it, hidden, when not.
 */
object SlideAnimator {
    fun slide(view: View, show: Boolean, index: Int) {
        view.animate().cancel()
        if (show) {
            view.visibility = View.VISIBLE
            view.animate().translationX(if (index == 0) (-100).dp.toFloat() else 100.dp.toFloat()).start()
        } else {
            view.animate().translationX(0f).withEndAction { view.visibility = View.GONE }.start()
        }
    }
}

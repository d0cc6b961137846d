/*
 * Turns pages with no animation: startAnimation commits the change unless it was cancelled and
 * then calls finishPage at once, so drawPage and finishAnimation have nothing to do.
 */
package com.dalrevex.libfeatures.reader.page.delegate

import android.graphics.Canvas
import com.dalrevex.libfeatures.reader.page.ReadView

class NoAnimPageDelegate(readView: ReadView) : PageDelegate(readView) {


    override fun startAnimation(speed: Int) {
        if (isCancelled.not()) {
            readView.onPageChanged(direction)
        }
        finishPage()
    }

    override fun finishAnimation() {

    }

    override fun drawPage(canvas: Canvas){

    }

}

/*
 * Adds equal spacing around items, but only under a GridLayoutManager.
 */
package com.dalrevex.modulecommon.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(val space: Int,) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManger = parent.layoutManager
        if(layoutManger == null)
            return
        val layoutManager = layoutManger as? GridLayoutManager
        layoutManager?: return

        // Half the space per side gives neighbours the full gap; space 16 gives 8 per side, and
        // odd values lose one pixel.
        outRect.top = space/2
        outRect.bottom = space/2
        outRect.right = space/2
        outRect.left = space/2
    }
}

/*
 * Sets horizontal gaps for the items of a RecyclerView grid whose first adapter position is a
 * full-width header with no offsets. Every later item is placed by its position within rows of
 * three: the left column gets double space on its left, the middle column gets single space on
 * both sides, and the right column gets double space on its right. No item ever gets a top or
 * bottom offset.
 */
package com.galtavia.ireader.home.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShellGridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Base gap in pixels; the outer columns use twice this value on their outer edge.
     */
    private int space;

    public ShellGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The first item spans the full width; the rest are laid out in three columns.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            // Subtracting 1 skips the header so the columns line up, e.g. position 4 gives (4-1)%3
            // = 0, the left column, and position 6 gives 2, the right column.
            if ((parent.getChildAdapterPosition(view) - 1) % 3 == 0) {
                outRect.left = space * 2;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            } else if ((parent.getChildAdapterPosition(view) - 1) % 3 == 1) {
                outRect.left = space;
                outRect.right = outRect.left;
                outRect.top = 0;
                outRect.bottom = 0;
            } else if ((parent.getChildAdapterPosition(view) - 1) % 3 == 2) {
                outRect.left = 0;
                outRect.right = space * 2;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }

    }
}

/*
 * Reserves space under each row of a vertical list equal to the divider's intrinsic height and
 * draws the divider there, spanning the list's width minus its left and right padding. With a null
 * divider it reserves nothing and draws nothing.
 */
package com.galtavia.ireader.home.ui.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable under each row of a vertical list.
 */
public class HomeRecommendVerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public HomeRecommendVerticalItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The bottom offset must match the height drawn in onDraw, or the divider would overlap
        // the next row or leave a gap.
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from each attached child's bottom edge, so the last visible row gets a divider
            // too.
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}

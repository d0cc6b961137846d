package com.galtavia.ireader.book.ui.adapter.itemdecroation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of the interaction grid: half of each space on either side of a cell,
 * across and down.
 */
public class InteractRecommendDeco extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public InteractRecommendDeco(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}

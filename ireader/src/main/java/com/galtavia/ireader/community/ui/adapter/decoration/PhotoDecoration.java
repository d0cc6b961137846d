/*
 * Gives every cell the same 4dp inset on all four sides, so neighbouring cells end up 8dp apart
 * and cells on the edge sit 4dp from it.
 */
package com.galtavia.ireader.community.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.libbase.utils.ScreenUtils;

/**
 * Spaces the cells of a picture grid evenly.
 */
public class PhotoDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = ScreenUtils.dpToPx(4);
        outRect.set(space, space, space, space);
    }
}

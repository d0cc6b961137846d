/*
 * Sets horizontal item offsets for a product RecyclerView laid out in repeating groups of five
 * adapter positions after position 0. Position 0 and the first item of each group get no side
 * offsets. The other four items alternate between a left-column and a right-column pattern whose
 * two offsets always add up to 20dp.
 */
package com.galtavia.ireader.mall.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.libbase.utils.ScreenUtils;

public class ProductDecoration extends RecyclerView.ItemDecoration{
    private int smallSpacing = ScreenUtils.dpToPx(16);
    private int largeSpacing = ScreenUtils.dpToPx(20);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int leftSpacing = 0;
        int rightSpacing = 0;
        int spanIndex;
        // getChildAdapterPosition returns -1 for a view with no position; in Java -1 % 5 is -1, so
        // that view falls to the else branch with spanIndex -2, matches neither case and keeps
        // zero offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0 || position % 5 == 1) {
                // 第一个位置或每组首项，不需要边距
                leftSpacing = 0;
                rightSpacing = 0;
        } else {
            // Example: position 6 gives 6 % 5 == 1, so it gets zero offsets; position 2 gives
            // spanIndex 1, so left 16dp and right 4dp; position 3 gives spanIndex 2, so left 4dp
            // and right 16dp.
            spanIndex = (position - 1) % 5;
            if (spanIndex == 1 || spanIndex == 3) {
                // 左列
                leftSpacing = smallSpacing;
                rightSpacing = largeSpacing - leftSpacing;
            } else if (spanIndex == 2 || spanIndex == 4) {
                // 右列
                leftSpacing = largeSpacing - smallSpacing;
                rightSpacing = smallSpacing;
            }
        }
        outRect.set(leftSpacing, 0, rightSpacing, 0);
    }
}

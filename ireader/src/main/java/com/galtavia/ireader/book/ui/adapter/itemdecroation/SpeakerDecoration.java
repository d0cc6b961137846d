/*
 * Sets horizontal offsets for items laid out four to a row. The adapter position modulo 4 picks
 * the column, and the offsets come from three spacings that are computed once, from the screen
 * width, when the decoration is built. Top and bottom offsets are always 0.
 */
package com.galtavia.ireader.book.ui.adapter.itemdecroation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.libbase.utils.ScreenUtils;

public class SpeakerDecoration extends RecyclerView.ItemDecoration{
    private int edgeSpacing = ScreenUtils.dpToPx(22);
    private int fourColumnSpacing = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(296)) / 4;
    private int threeColumnSpacing = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(296) - ScreenUtils.dpToPx(44)) / 3;
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int left = 0;
        int right = 0;
        // A view no longer in the adapter gives -1, and -1 % 4 is -1 in Java, so no case matches
        // and both offsets stay 0.
        int pose = parent.getChildAdapterPosition(view) % 4;
        // Columns 0 to 2 get left + right = fourColumnSpacing, and each left is threeColumnSpacing
        // minus the previous column's right. Example: if the width is 360 and dpToPx returns its
        // argument, four = 16 and three = 6, so column 0 gets 22/-6 and column 1 gets 12/4.
        switch (pose) {
            case 0:
                left = edgeSpacing;
                right = fourColumnSpacing - left;
                break;
            case 1:
                left = threeColumnSpacing - (fourColumnSpacing -  edgeSpacing);
                right = fourColumnSpacing - (threeColumnSpacing - (fourColumnSpacing -  edgeSpacing));
                break;
            case 2:
                left = threeColumnSpacing - (fourColumnSpacing - (threeColumnSpacing - (fourColumnSpacing -  edgeSpacing)));
                right = fourColumnSpacing - (threeColumnSpacing - (fourColumnSpacing - (threeColumnSpacing - (fourColumnSpacing -  edgeSpacing))));
                break;
            case 3:
                left = threeColumnSpacing - (fourColumnSpacing - (threeColumnSpacing - (fourColumnSpacing -  (threeColumnSpacing - (fourColumnSpacing -  edgeSpacing)))));
                right = edgeSpacing;
                break;

        }
        outRect.set(left, 0, right, 0);
    }
}

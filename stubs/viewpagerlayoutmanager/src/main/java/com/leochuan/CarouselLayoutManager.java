/*
 * Stand-in for ViewPagerLayoutManager's CarouselLayoutManager (com.leochuan, not served here): a
 * horizontal list of items with the builder's spacing between them, laid out by the platform's
 * LinearLayoutManager. It knows which item is current (the one nearest the centre), how far away
 * an item is, and can lay out in reverse; items are not scaled, and "infinite" is only kept.
 */
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {

    private final int itemSpace;
    private final int maxVisibleItemCount;
    private boolean infinite;
    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(itemSpace / 2, 0, itemSpace / 2, 0);
        }
    };

    private CarouselLayoutManager(Builder builder) {
        super(builder.context, HORIZONTAL, builder.reverseLayout);
        this.itemSpace = builder.itemSpace;
        this.maxVisibleItemCount = builder.maxVisibleItemCount;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(spacing);
        super.onDetachedFromWindow(view, recycler);
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean getInfinite() {
        return infinite;
    }

    public int getMaxVisibleItemCount() {
        return maxVisibleItemCount;
    }

    /** The item whose centre is nearest the list's centre; 0 while nothing is laid out. */
    public int getCurrentPosition() {
        int centre = getWidth() / 2;
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getPosition(child);
            }
        }
        return best;
    }

    /** How far to scroll so that the item at position comes to the centre. */
    public int getOffsetToPosition(int position) {
        View child = findViewByPosition(position);
        if (child != null) {
            return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2;
        }
        View any = getChildCount() > 0 ? getChildAt(0) : null;
        if (any == null) {
            return 0;
        }
        int step = getDecoratedMeasuredWidth(any);
        int offset = (position - getCurrentPosition()) * step;
        return getReverseLayout() ? -offset : offset;
    }

    public static class Builder {
        private final Context context;
        private final int itemSpace;
        private int maxVisibleItemCount = -1;
        private boolean reverseLayout;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setMaxVisibleItemCount(int maxVisibleItemCount) {
            this.maxVisibleItemCount = maxVisibleItemCount;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public CarouselLayoutManager build() {
            return new CarouselLayoutManager(this);
        }
    }
}

/*
 * Linear layout manager whose smooth scrolls use a configurable speed and snap position. The
 * setters store both values on the manager. Each smoothScrollToPosition copies the speed into
 * AdjustLinearSmoothScroller's static field and creates a scroller with the stored snap type.
 */
package com.galtavia.ireader.book.component.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearLayoutManager extends LinearLayoutManager {
    /**
     * 滚动速度
     * 值越大，滚动越慢
     */
    private float scrollSpeed = 25;

    /**
     * 滚动位置类型
     */
    @AdjustLinearSmoothScroller.ScrollType
    private int scrollType;

    public AdjustLinearLayoutManager(Context context) {
        super(context);
    }

    public AdjustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdjustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置滚动速度
     *
     * @param pxPerInch 滚动速度,滚动一英寸所用的毫秒数
     */
    public void setScrollSpeed(float pxPerInch) {
        // Takes effect only at the next smoothScrollToPosition call, which copies it to the
        // scroller.
        this.scrollSpeed = pxPerInch;
    }

    /**
     * 设置滚动位置类型
     *
     * @param scrollType LinearSmoothScroller.SNAP_TO_START：最终itemView对齐顶部
     *                   LinearSmoothScroller.SNAP_TO_END：最终itemView对齐底部
     *                   LinearSmoothScroller.SNAP_TO_ANY：最终位置不确定，滑动到了就行
     */
    public void setScrollType(@AdjustLinearSmoothScroller.ScrollType int scrollType) {
        // Defaults to 0, which is LinearSmoothScroller's SNAP_TO_ANY; only vertical snapping reads
        // it.
        this.scrollType = scrollType;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The scroller's speed is static, so it is set just before construction; the last manager
        // to scroll decides the speed for every scroller created afterwards.
        AdjustLinearSmoothScroller.setScrollSpeed(scrollSpeed);
        AdjustLinearSmoothScroller smoothScroller = new AdjustLinearSmoothScroller(
                recyclerView.getContext(), scrollType);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

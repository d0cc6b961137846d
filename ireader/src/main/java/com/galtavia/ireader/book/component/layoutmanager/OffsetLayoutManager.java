/*
 * Linear layout manager that reports vertical scroll offset from cached row heights instead of
 * only the rows on screen. cacheItemOffsets fills a height map from a chapter list once a layout
 * has completed. computeVerticalScrollOffset then adds up the cached heights above the first
 * visible row, so the scrollbar position follows the whole chapter list.
 */
package com.galtavia.ireader.book.component.layoutmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.libbase.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffsetLayoutManager extends LinearLayoutManager {

    /**
     * Set by the first completed layout and never reset; until then cacheItemOffsets does nothing.
     */
    private boolean laidOut = false;

    @SuppressLint("UseSparseArrays")
    private Map<Integer, Integer> offsets = new HashMap<>();

    public OffsetLayoutManager(Context context) {
        super(context);
    }

    public OffsetLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public OffsetLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 方法需传入一个 RecyclerView.State ，用来获取当前状态。
     * 返回根据缓存的各项高度计算出的垂直滚动偏移。
     */
    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }

        //计算方式，第一个可见视图之前各项的缓存高度之和 - 当前的top + paddingTop
        int firstVisibleItem = findFirstVisibleItemPosition();
        View child = findViewByPosition(firstVisibleItem);

        // Falls back to the standard estimate when the first visible position has no attached
        // view.
        if (child == null) {
            return super.computeVerticalScrollOffset(state);
        }

        // The top is zero or negative when the row is partly scrolled off, so negating it adds the
        // hidden part. Example: cached heights of 101dp and 62dp above row 2 and a top of -20 px
        // give px(101) + px(62) + 20 + paddingTop.
        int oneItemHeight = -getDecoratedTop(child);
        for (int i = 0; i < firstVisibleItem; i++) {
            Integer offset = offsets.get(i);
            oneItemHeight += offset == null ? 0 : offset;
        }
        return oneItemHeight + getPaddingTop();
    }

    public void cacheItemOffsets(List<Chapter> chapters, boolean isLocal) {
        // A call before the first layout, or with an empty list, leaves the previous cache
        // untouched, so the caller must call again after layout.
        if (laidOut && chapters.size() > 0) {
            offsets.clear();
            for (int i = 0; i < chapters.size(); i++) {
                if (!isLocal) {
                    // Online list: the first row is a fixed 101dp, and later rows are 62dp plus
                    // 40dp when the chapter has a volume name, which gives 102dp.
                    if (i == 0) {
                        offsets.put(0,
                                            ScreenUtils.dpToPx(101));
                    } else {
                        offsets.put(i, ScreenUtils.dpToPx(62)
                                + (TextUtils.isEmpty(chapters.get(i).getVolumeName()) ? 0 : ScreenUtils.dpToPx(40)));
                    }
                } else {
                    // Local list: each row, the first included, is 60dp, or 100dp with a volume
                    // name.
                    offsets.put(i, ScreenUtils.dpToPx(60)
                            + (TextUtils.isEmpty(chapters.get(i).getVolumeName()) ? 0 : ScreenUtils.dpToPx(40)));
                }
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        laidOut = true;
    }

}

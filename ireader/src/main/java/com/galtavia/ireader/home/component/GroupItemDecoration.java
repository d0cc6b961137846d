/*
 * Draws section headers for a grouped RecyclerView. updateGroupPositions maps the adapter position
 * of each group's first row to that group's title. getItemOffsets reserves groupHeight pixels
 * above those rows, and childOffset below rows that are not followed by a header. onDraw paints a
 * header band into that reserved space, and onDrawOver paints a pinned copy for the first visible
 * row's group at the top of the list. The header map is shared by every pass, so
 * updateGroupPositions must run again after the adapter's groups change.
 */
package com.galtavia.ireader.home.component;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class GroupItemDecoration<Group, Child> extends RecyclerView.ItemDecoration {
    protected int groupHeight;
    protected Paint groupBackgroundPaint;
    protected Paint textPaint;
    /**
     * Distance from a header's top edge to the text baseline; recomputed by both setGroupHeight
     * and setTextSize.
     */
    protected float textBaseline;
    protected int textPaddingLeft;
    protected int textPaddingRight;
    protected boolean centerText;
    protected boolean hasHeader;
    protected int childOffset;
    protected int groupOffset;
    /**
     * Keys are adapter positions of rows that start a group, values are group titles; filled only
     * by updateGroupPositions.
     */
    @SuppressLint("UseSparseArrays")
    protected Map<Integer, Group> groupHeaders = new HashMap<Integer, Group>();


    public GroupItemDecoration() {
        initPaints();
    }


    private void initPaints() {
        groupBackgroundPaint = new Paint();
        groupBackgroundPaint.setColor(0xFFF5F7F8);
        groupBackgroundPaint.setStyle(Paint.Style.FILL);
        groupBackgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0xff353535);
        textPaint.setAntiAlias(true);
    }

    /**
     * 这里作分组头部绘制偏移量设置
     */
    protected void setGroupOffsets(Rect resultRect, View view, RecyclerView parent, int position) {
        if (groupHeaders.containsKey(position)) {
            // A row that starts a group gets groupHeight on top. A row followed by a header gets
            // no bottom gap; other rows get childOffset. Example with headers at 0 and 3 and
            // childOffset 2: row 0 gets top groupHeight and bottom 2, row 2 gets bottom 0, and row
            // 3 gets top groupHeight.
            resultRect.set(0, groupHeight, 0, groupHeaders.containsKey(position + 1) ? 0 : childOffset);
        } else {
            resultRect.set(0, 0, 0, groupHeaders.containsKey(position + 1) ? 0 : childOffset);
        }
    }

    protected float getTextWidth(String name) {
        Rect rect = new Rect();
        // Measures glyph bounds with the current textPaint, so the result follows the latest
        // setTextSize.
        textPaint.getTextBounds(name, 0, name.length(), rect);
        return rect.width();
    }

    protected float getTextHalfWidth(String name) {
        Rect rect = new Rect();
        textPaint.getTextBounds(name, 0, name.length(), rect);
        // Integer division drops an odd pixel, so a width of 25 gives 12.
        return rect.width() / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position, which is the same numbering as the keys in groupHeaders.
        setGroupOffsets(outRect, view, parent, parent.getChildViewHolder(view).getAdapterPosition());
    }

    /**
     * 计算header的位置，用于头部item绘制
     */
    public void updateGroupPositions(GroupRecyclerAdapter<Group, Child> adapter) {
        // Clearing happens before the null check, so a null adapter leaves no headers at all.
        groupHeaders.clear();
        if (adapter == null) {
            return;
        }
        int count = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            //0即groupPosition
            if (i == 0) {
                // With a header row at position 0, the first group starts at 1 and the running
                // count includes that row. hasHeader must therefore be set before this call.
                // Example with hasHeader true and groups of 3 and 2: the first key is 1 and count
                // becomes 4; the second key is 4 and count becomes 6.
                groupHeaders.put(hasHeader ? 1 : 0, adapter.getGroupTitle(i));
                count += adapter.getGroupChildCount(i) + (hasHeader ? 1 : 0);
            } else {
                groupHeaders.put(count, adapter.getGroupTitle(i));
                count += adapter.getGroupChildCount(i);
            }
        }
    }

    /**
     * 绘制列表分组头部
     */
    protected void drawGroups(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            //当前item在整个列表中的位置
            int position = params.getViewLayoutPosition();
            //当前位置是否在headers中
            if (groupHeaders.containsKey(position)) {
                // The band fills the groupHeight pixels that getItemOffsets reserved above the
                // view's top margin.
                int top = view.getTop() - params.topMargin - groupHeight;
                int bottom = view.getTop() - params.topMargin;
                c.drawRect(left, top, right, bottom, groupBackgroundPaint);

                // Draws the title's toString. x is either centred on the parent's measured width
                // or set to textPaddingLeft; y is the band top plus textBaseline.
                String groupName = groupHeaders.get(params.getViewLayoutPosition()).toString();
                c.drawText(groupName,
                        centerText ? parent.getMeasuredWidth() / 2 - getTextHalfWidth(groupName) : textPaddingLeft,
                        top + textBaseline, textPaint);
            }
        }
    }

    /**
     * 悬浮头部绘制
     */
    protected void drawStickyHeader(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = top + groupHeight;

        // The cast requires a LinearLayoutManager. A result of -1 means no item is visible, so
        // nothing is pinned.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //获取顶部的item位置
        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition == -1)
            return;

        Group group = findGroup(firstVisiblePosition);
        if (group == null)
            return;

        String groupName = group.toString();
        if (TextUtils.isEmpty(groupName))
            return;

        boolean touched = false;
        //防止上下两个group的悬浮头部发生重叠，针对悬浮头部做的位移，绘制的头部仍然在原来的位置
        Group nextGroup = findGroup(firstVisiblePosition + 1);
        if (nextGroup != null && !group.equals(nextGroup)) {
            View firstView = parent.findViewHolderForAdapterPosition(firstVisiblePosition).itemView;
            if (firstView.getTop() + firstView.getMeasuredHeight() < groupHeight) {
                // save is called only when a shift is applied, and it is matched by the restore
                // guarded by touched.
                c.save();
                touched = true;
                c.translate(0, firstView.getTop() + firstView.getMeasuredHeight() - groupHeight);
            }
        }

        c.drawRect(left, top, right, bottom, groupBackgroundPaint);
        c.drawText(groupName,
                centerText ? parent.getMeasuredWidth() / 2 - getTextHalfWidth(groupName) : textPaddingLeft,
                top + textBaseline, textPaint);

        if (touched) {
            c.restore();
        }
    }

    /**
     * 找到给定child position上方最邻近的header的title
     */
    protected Group findGroup(int childPosition) {
        // Walks down from childPosition to 0 and returns the nearest header at or before it, or
        // null if none exists, for example when the map is empty.
        for (int i = childPosition; i >= 0; i--) {
            if (groupHeaders.containsKey(i))
                return groupHeaders.get(i);
        }
        return null;
    }


    public void setGroupBackgroundColor(int groupBackgroundColor) {
        groupBackgroundPaint.setColor(groupBackgroundColor);
    }

    public void setCenterText(boolean centerText) {
        this.centerText = centerText;
    }

    public void setChildOffset(int childOffset) {
        this.childOffset = childOffset;
    }

    //设置头部高度
    public void setGroupHeight(int groupHeight) {
        this.groupHeight = groupHeight;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: half the height, minus descent, plus half the font's full
        // height. Example: height 40, descent 5 and bottom-top 24 give 20 - 5 + 12 = 27.
        textBaseline = this.groupHeight / 2 - fm.descent + (fm.bottom - fm.top) / 2;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // onDraw paints beneath the items, while onDrawOver paints above them, so the pinned
        // header covers rows scrolling under it.
        drawGroups(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawStickyHeader(c, parent);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setTextPadding(int mPaddingLeft, int mPaddingRight) {
        this.textPaddingLeft = mPaddingLeft;
        this.textPaddingRight = mPaddingRight;

    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Uses the current groupHeight. Before setGroupHeight runs that value is 0, and
        // setGroupHeight recomputes the baseline later.
        textBaseline = groupHeight / 2 - fm.descent + (fm.bottom - fm.top) / 2;
    }

}

/*
 * Abstract adapter for a shelf-management list where rows can be selected. The selection is kept
 * as positions into mData. toggleSelection, selectAllUngrouped and clearSelection change that
 * position list and then redraw every row, and getSelectedIds turns the positions into item ids
 * when asked. The listen flag decides whether those ids are listen ids or collection ids. The
 * positions are plain indexes into mData, so they must be cleared or rebuilt before getSelectedIds
 * runs after the data changes.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BaseShell;
import com.galtavia.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseShellManageAdapter<E extends BaseShell> extends BaseAdapter<E, BaseShellManageAdapter.ViewHolder> {

    protected List<Integer> selectedPositions = new ArrayList<>();
    /**
     * A single list is reused: each getSelectedIds call clears and refills it, so a list that a
     * caller got earlier changes on the next call.
     */
    protected List<Integer> selectedIds = new ArrayList<>();
    protected boolean listen = false;
    protected boolean night = ThemeManager.getInstance().isNight();

    public List<Integer> getSelectedIds() {
        selectedIds.clear();
        if (!selectedPositions.isEmpty()) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                BaseShell baseShell = mData.get(selectedPositions.get(i));
                // For example, with listen true and the selected positions [2, 0], the result
                // holds the listen ids of item 2 and then item 0, in selection order.
                int coll_id = listen ? baseShell.getListen_id() : baseShell.getColl_id();
                selectedIds.add(coll_id);
            }
        }
        return selectedIds;
    }

    /**
     * With false, this only clears the selection. With true, it selects just the items whose group
     * name is null or empty: group names [null, "A", ""] give positions [0, 2].
     */
    public void selectAllUngrouped(boolean selectAll) {
        selectedPositions.clear();  // 清空当前选中项

        if (selectAll) {
            for (int i = 0; i < mData.size(); i++) {
                E item = mData.get(i);
                if (TextUtils.isEmpty(item.getGroupName())) {
                    selectedPositions.add(i);
                }
            }
        }

        notifyDataSetChanged(); // 刷新UI
    }

    /**
     * The parameter is an Integer, so remove(Object) deletes that value; with an int,
     * List.remove(int) would delete by index instead.
     */
    public void toggleSelection(Integer position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        notifyDataSetChanged(); // 刷新UI
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by callers affect the adapter's selection directly.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public BaseShellManageAdapter(@NonNull Context context) {
        super(context, R.layout.home_shell_manage);
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public BaseShellManageAdapter(@NonNull Context context,Boolean listen) {
        super(context, R.layout.home_shell_manage);
        this.listen=listen;
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * iv_poster and tv_update come from com.galtavia.R, and the remaining ids come from
         * com.galtavia.ireader.R.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.iv_layer)
        ImageView ivLayer;
        @BindView(R.id.iv_layer_card)
        ImageView ivLayerCard;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.galtavia.R.id.tv_update)
        TextView mTvUpdate;
        @BindView(R.id.tv_last)
        TextView mTvLast;
        @BindView(R.id.ll_group)
        LinearLayout llGroup;
        @BindViews({R.id.iv_group_1, R.id.iv_group_2, R.id.iv_group_3, R.id.iv_group_4})
        List<ImageView> groupViews;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

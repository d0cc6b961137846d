/*
 * Lets subclasses pick a view type for each position and build the matching holder, replacing the
 * single layout id, which is passed to the base as 0.
 */
package com.galtavia.libbase.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiAdapter<E, VH extends BaseViewHolder> extends BaseAdapter<E, VH> {

    public BaseMultiAdapter(Context context) {
        this(context, null);
    }

    public BaseMultiAdapter(Context context, @Nullable List<E> data) {
        super(context, 0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getMultiItemType(position);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createMultiViewHolder(parent, viewType);
    }

    protected abstract int getMultiItemType(int position);
    protected abstract VH createMultiViewHolder(ViewGroup parent, int viewType);
}

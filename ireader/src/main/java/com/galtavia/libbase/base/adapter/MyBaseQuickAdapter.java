package com.galtavia.libbase.base.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The library's quick adapter under the name CustomBaseAdapter builds on.
 */
public abstract class MyBaseQuickAdapter<T, K extends MyBaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MyBaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}

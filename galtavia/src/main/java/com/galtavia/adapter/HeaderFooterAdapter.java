/*
 * A raw SuperBaseAdapter with no item type whose overrides all do nothing: binding by position
 * leaves holders untouched, convert is empty and every position reports layout id 0.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

public class HeaderFooterAdapter extends SuperBaseAdapter {
    public HeaderFooterAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, Object item) {
        return 0;
    }


}

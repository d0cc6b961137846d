package com.galtavia.util.Srecycleview.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of SuperBaseAdapter: finds each child view once and offers chained setters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    final SuperBaseAdapter<?> adapter;

    public BaseViewHolder(View itemView, SuperBaseAdapter<?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** An adapter's OnItemChildClickListener reports this row's data position when clicked. */
    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        if (listener instanceof SuperBaseAdapter.OnItemChildClickListener) {
            ((SuperBaseAdapter.OnItemChildClickListener) listener).holder = this;
        }
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** The position of this row in the adapter's data, headers left out. */
    public int getDataPosition() {
        return getLayoutPosition() - adapter.getHeaderCount();
    }
}

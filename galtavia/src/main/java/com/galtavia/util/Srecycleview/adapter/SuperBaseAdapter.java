package com.galtavia.util.Srecycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of SuperRecyclerView: header views first, then one row per item, each row inflated
 * from the layout getItemViewLayoutId names and filled by convert. Taps on a row go to the
 * OnItemClickListener; taps on a child wired with OnItemChildClickListener go to the
 * child-click listener, both with the item's position in the data.
 */
public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    protected Context mContext;
    protected List<T> mData;
    private final List<View> headerViews = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnRecyclerViewItemChildClickListener mChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(SuperBaseAdapter adapter, View view, int position);
    }

    /** Wired to a row's child by BaseViewHolder.setOnClickListener; reports that row's position. */
    public class OnItemChildClickListener implements View.OnClickListener {
        BaseViewHolder holder;

        @Override
        public void onClick(View v) {
            if (mChildClickListener != null && holder != null) {
                mChildClickListener.onItemChildClick(SuperBaseAdapter.this, v, holder.getDataPosition());
            }
        }
    }

    public SuperBaseAdapter(Context context) {
        this(context, null);
    }

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        int dataPosition = position - headerViews.size();
        return getItemViewLayoutId(dataPosition, mData.get(dataPosition));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < TYPE_HEADER + headerViews.size()) {
            View header = headerViews.get(viewType - TYPE_HEADER);
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view, this);
        view.setOnClickListener(v -> {
            int position = holder.getDataPosition();
            if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                mOnItemClickListener.onItemClick(v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            int dataPosition = position - headerViews.size();
            convert((BaseViewHolder) holder, mData.get(dataPosition), dataPosition);
        }
    }
}

/*
 * Offers the same list helpers, load-more flags and empty-view sizing as BaseAdapter, but sits on
 * MyBaseQuickAdapter with MyBaseViewHolder as the base holder type. Rows reach subclasses through
 * convert, which casts each holder to VH for the abstract convertItem. Header and empty-view
 * changes call updateEmptyViewLayout, which sizes the empty view to the list height minus the
 * header height. When the header is unmeasured, it waits for a one-shot layout listener instead.
 * Data helpers other than clearItems, replaceItems and removeItemAt leave notification to the
 * caller.
 */
package com.galtavia.libbase.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base is always parameterised with MyBaseViewHolder; VH only types the holder that
 * convertItem receives.
 */
public abstract class CustomBaseAdapter<E, VH extends MyBaseViewHolder> extends MyBaseQuickAdapter<E, MyBaseViewHolder> {

    protected Context context;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean loadMoreEnded, loadMoreGone;

    public CustomBaseAdapter(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, null);
        notifyDataSetChanged();
    }

    public CustomBaseAdapter(@NonNull Context context, int layoutResId, @Nullable List<E> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Each row's holder is created as a MyBaseViewHolder by createBaseViewHolder(View) and cast to
     * VH before it arrives here.
     */
    protected abstract void convertItem(VH holder, E item);

    /**
     * Fires on the header's first global layout, sizes the empty view from the now-known header
     * height, then unregisters and clears the field so a later update may add a new listener.
     */
    private void layoutEmptyView(View emptyLayout, View headerLayout) {
        setEmptyViewHeight(emptyLayout, getRecyclerView().getHeight() - headerLayout.getHeight());
        headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
    }

    /**
     * With a 1000 px list and a 250 px header the empty view gets 750 px; the layoutListener check
     * keeps a second call from stacking another listener while one is still pending.
     */
    private void updateEmptyViewLayout() {
        if (getEmptyViewCount() > 0) {
            View emptyLayout = getEmptyView();
            if (getHeaderLayoutCount() > 0) {
                if (layoutListener != null)
                    return;//防止重复添加监听
                View headerLayout = getHeaderLayout();//添加监听，试图更新(修正)空布局高度至正确
                int h = headerLayout.getHeight();
                if (h == 0) {
                    layoutListener = () -> layoutEmptyView(emptyLayout, headerLayout);
                    headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                } else {
                    setEmptyViewHeight(emptyLayout, getRecyclerView().getHeight() - h);
                }
            } else {
                setEmptyViewHeight(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Creates full-size params when the view has none yet, then overrides only the height.
     */
    private void setEmptyViewHeight(View emptyLayout, int height) {
        ViewGroup.LayoutParams emptyLayoutParams = emptyLayout.getLayoutParams();
        if (emptyLayoutParams == null) {
            emptyLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        emptyLayoutParams.height = height;
        emptyLayout.setLayoutParams(emptyLayoutParams);
    }

    /**
     * Refreshes everything only when the data size equals size; removeItemAt passes 0, so only
     * removing the last remaining item triggers it.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int addHeaderView(View header, int index, int orientation) {
        int headerPosition = super.addHeaderView(header, index, orientation);
        updateEmptyViewLayout();
        return headerPosition;
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (getRecyclerView() == null) {
            super.bindToRecyclerView(recyclerView);//尚未绑定时才执行控件绑定操作
        } else {//已绑定时只重新设置适配器，避免重复绑定
            getRecyclerView().setAdapter(this);
        }
    }

    @Override
    protected void convert(@NotNull MyBaseViewHolder holder, E item) {
        convertItem((VH) holder, item);
    }

    @NotNull
    @Override
    protected MyBaseViewHolder createBaseViewHolder(@NotNull View view) {
        // Constructs the holder directly, so every holder this adapter makes is a
        // MyBaseViewHolder.
        return new MyBaseViewHolder(view);
    }

    @NotNull
    @Override
    protected MyBaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int layoutResId) {
        // Inflates the row layout and routes the view through the single-view overload above.
        return super.createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /**
     * This and the other add, insert, remove and set helpers change the list without notifying the
     * adapter.
     */
    public void addItem(E bean) {
        getData().add(bean);
    }

    public void insertItem(E bean, int index) {
        getData().add(index, bean);
    }

    public void addItems(List<E> data) {
        getData().addAll(data);
    }

    public void clearItems() {
        getData().clear();
        notifyDataSetChanged();
    }

    public boolean containsItem(E bean) {
        return mData.contains(bean);
    }

    public boolean isDataEmpty() {
        return getData().isEmpty();
    }

    @Override
    public void loadMoreEnd(boolean gone) {
        super.loadMoreEnd(gone);
        // Recorded so callers can ask later whether loading ended and whether the footer was
        // hidden.
        loadMoreGone = gone;
        loadMoreEnded = true;
    }

    public boolean isLoadMoreEnded() {
        return loadMoreEnded;
    }

    public boolean isLoadMoreGone() {
        return loadMoreGone;
    }

    public void removeItem(E bean) {
        mData.remove(bean);
    }

    @Override
    public void remove(@IntRange(from = 0) int position) {
        // Plain list removal with no notification; removeItemAt supplies it.
        mData.remove(position);
    }

    @Override
    public void removeAllHeaderView() {
        super.removeAllHeaderView();
        updateEmptyViewLayout();
    }

    @Override
    public void removeHeaderView(View header) {
        super.removeHeaderView(header);
        updateEmptyViewLayout();
    }

    public void removeEmptyViews() {
        int emptyViewCount = getEmptyViewCount();
        if (emptyViewCount > 0) {
            ((ViewGroup) getEmptyView()).removeAllViews();//移除空布局内容
        }
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        updateEmptyViewLayout();
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        super.setEnableLoadMore(enable);
        loadMoreEnded = false;//设置加载更多状态后，重置"结束"状态
    }

    @Override
    public int setHeaderView(View header, int index, int orientation) {
        int lastHeaderViewPosition = super.setHeaderView(header, index, orientation);
        updateEmptyViewLayout();
        return lastHeaderViewPosition;
    }

    public void removeItemAt(@IntRange(from = 0) int position) {
        remove(position);
        // Headers come before data in adapter positions, so data position 0 under two headers is
        // reported as position 2.
        notifyItemRemoved(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(0);
    }

    public void setItemAt(E bean, int index) {
        mData.set(index, bean);
    }

    public void replaceItems(List<E> data) {
        // Refills the same list instance instead of replacing it, then redraws everything.
        getData().clear();
        getData().addAll(data);
        notifyDataSetChanged();
    }
}

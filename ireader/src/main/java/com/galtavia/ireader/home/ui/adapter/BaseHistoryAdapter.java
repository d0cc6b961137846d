/*
 * Base for history list adapters. It fixes the row layout to item_history and supplies a view
 * holder whose fields are bound from that row. The element type E and the binding logic are left
 * to subclasses.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.ShellView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public abstract class BaseHistoryAdapter<E> extends BaseAdapter<E, BaseHistoryAdapter.ViewHolder> {
    public BaseHistoryAdapter(@NonNull Context context) {
        super(context, R.layout.item_history);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_shell)
        ShellView viewShell;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;

        /**
         * ButterKnife.bind fills the poster, title, time, shell and delete views. Their ids come
         * from two R classes, and each must exist in the inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

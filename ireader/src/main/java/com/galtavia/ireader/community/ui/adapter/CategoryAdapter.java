/*
 * Shows Module items as rows inflated from item_category_select, each holding only the module's
 * name in tvTitle. The holder's constructor calls ButterKnife.bind, which fills tvTitle through
 * the matching binding class, so the field is set before convert runs.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.forum.Module;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class CategoryAdapter extends BaseAdapter<Module, CategoryAdapter.ViewHolder> {

    public CategoryAdapter(@NonNull Context context) {
        super(context, R.layout.item_category_select);
    }

    @Override
    protected void convert(ViewHolder holder, Module item) {
        // Only the name is bound; no other Module data is shown by this adapter.
        holder.tvTitle.setText(item.getName());
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * The id comes from com.galtavia.R, the same R the binding class imports, so both resolve one
         * view.
         */
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Base for shelf-style adapters over BaseShell items. It fixes the row layout to shell_section,
 * binds seven row views in its holder and offers scrolling to an item by data index. Subclasses
 * choose the element type and bind the rows.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BaseShell;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.widget.ImagePressedView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSectionAdapter<E extends BaseShell> extends BaseAdapter<E, BaseSectionAdapter.ViewHolder> {

    private List<Integer> sectionIds = new ArrayList<>();

    public BaseSectionAdapter(@NonNull Context context) {
        super(context, R.layout.shell_section);
    }

    /** Scrolls the list this adapter is bound to so that the item at index shows. */
    public void scrollToItem(int index) {
        // Does nothing while the adapter is not attached to a list.
        if (getRecyclerView() != null) {
            // Adds the header rows because the list counts them in its positions. With one header,
            // index 4 scrolls to position 5.
            getRecyclerView().scrollToPosition(index + getHeaderLayoutCount());
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.iv_option)
        ImagePressedView ivOption;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.galtavia.R.id.tv_update)
        TextView mTvUpdate;
        @BindView(R.id.tv_last)
        TextView mTvLast;
        @BindView(R.id.iv_dout)
        ImageView ivDout;
        @BindView(R.id.iv_top)
        ImageView ivTop;

        /**
         * ButterKnife.bind fills all seven fields from the row. The ids come from two R classes,
         * so each must be present in shell_section.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

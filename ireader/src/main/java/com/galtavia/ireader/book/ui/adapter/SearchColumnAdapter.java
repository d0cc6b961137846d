/*
 * Shows Column items in a search-result list using the item_column_search row layout. For each
 * position the base adapter hands convert a recycled ViewHolder, and convert loads the column
 * cover into the image view and writes the title. The holder's two fields are filled by
 * ButterKnife when it is created.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class SearchColumnAdapter extends BaseAdapter<Column, SearchColumnAdapter.ViewHolder> {

    public SearchColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_search);
    }

    @Override
    protected void convert(ViewHolder holder, Column item) {
        // Passes 4 to loadCorner along with the cover URL, and the result is loaded into ivColumn
        // on every bind, so a reused row gets the new cover.
        MyGlideApp.with(context).loadCorner(item.getCover(),4).into(holder.ivColumn);
        holder.tvTitle.setText(item.getTitle());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_column)
        ImageView ivColumn;

        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means the views are found once per holder, not on each
            // convert.
            ButterKnife.bind(this, view);
        }
    }
}

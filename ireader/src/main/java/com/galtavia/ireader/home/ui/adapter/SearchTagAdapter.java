/*
 * Shows tag strings, one per home_tag_selected row. Each row's single TextView is bound by
 * ButterKnife in the ViewHolder constructor and receives the string in bindItem.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class SearchTagAdapter extends BaseAdapter<String, SearchTagAdapter.ViewHolder> {

    public SearchTagAdapter(@NonNull
                                    Context context) {
        // The layout passed here must contain tv_tag, because the ViewHolder's binding requires
        // that view.
        super(context, R.layout.home_tag_selected);
    }

    @Override
    protected void bindItem(ViewHolder holder, String item) {
        holder.tvTag.setText(item);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

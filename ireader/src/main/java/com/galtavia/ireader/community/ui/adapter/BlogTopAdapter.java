/*
 * Shows Blog items as rows inflated from item_blog_top, each holding only the blog's title. The
 * holder's constructor runs ButterKnife.bind, which fills tvTitle through the binding class before
 * convert writes to it.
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
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class BlogTopAdapter extends BaseAdapter<Blog, BlogTopAdapter.ViewHolder> {

    public BlogTopAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_top);
    }

    @Override
    protected void convert(ViewHolder holder, Blog item) {
        // A null title leaves the TextView empty.
        holder.tvTitle.setText(item.getTitle());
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

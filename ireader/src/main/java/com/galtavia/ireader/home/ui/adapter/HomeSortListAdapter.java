/*
 * Shows book posters as list rows inflated from home_item_sort_list. Each row has a cover, name,
 * author, category, description and progress state. The ViewHolder gets its views through
 * ButterKnife and the matching binding class. convert copies one BookPoster into them and hides
 * the category and state labels when they have no text.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class HomeSortListAdapter extends BaseAdapter<BookPoster, HomeSortListAdapter.ViewHolder> {


    public HomeSortListAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_sort_list);
    }

    @Override
    protected void convert(ViewHolder holder, BookPoster item) {
        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());
        holder.mTvType.setText(item.getType_name());
        holder.mTvDesc.setText(item.getNovel_info());
        holder.mTvState.setText(item.getNovel_process());
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.mIvPoster);

        // TextUtils.isEmpty is true for both null and "". A row with no type or no progress
        // therefore collapses that label with GONE instead of leaving an empty gap. Both branches
        // set visibility explicitly, so a recycled row never keeps the state of the row it showed
        // before.
        holder.mTvType.setVisibility(TextUtils.isEmpty(item.getType_name()) ?
                View.GONE : View.VISIBLE);
        holder.mTvState.setVisibility(TextUtils.isEmpty(item.getNovel_process()) ?
                View.GONE : View.VISIBLE);

    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        /**
         * R here is com.galtavia.ireader.R, the same class the binding uses for tv_state and
         * tv_name. The other ids are qualified with com.galtavia.R.
         */
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(com.galtavia.R.id.tv_author)
        TextView mTvAuthor;
        @BindView(com.galtavia.R.id.tv_sort)
        TextView mTvType;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView mTvDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

/*
 * Fills the rows of an author search-result list from SearchAuthor items, inflating
 * item_search_author for each row. The base adapter calls convert with a recycled ViewHolder whose
 * fields ButterKnife fills when the holder is built. convert sets the nickname, a count line, the
 * avatar and the follow state. It then registers the follow area for child clicks, so the follow
 * action is handled by the adapter's listener and not inside the row.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.SearchAuthor;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class SearchAuthorAdapter extends BaseAdapter<SearchAuthor, SearchAuthorAdapter.ViewHolder> {

    public SearchAuthorAdapter(@NonNull Context context) {
        super(context, R.layout.item_search_author);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAuthor item) {
        holder.tvTitle.setText(item.getAuthor_nickname());
        // String concatenation gives novel count, then fan count, e.g. 12 novels and 340 fans
        // shows "12部作品 · 340粉丝".
        holder.tvDesc.setText(item.getNovel_number() + "部作品" + " · " + item.getFans_number() + "粉丝");
        holder.headView.setUrl(item.getUser_head());
        holder.headView.setUser_id(item.getUser_id());
        // Not followed yet: show the selectable follow button
        if (item.getIs_follow() == 0) {
            holder.llFollow.setSelected(true);
            holder.tvFollow.setSelected(true);
            holder.ivStatus.setImageResource(R.mipmap.icon_author_follow);
        } else {
            // Any is_follow value other than 0 lands here, and both branches set all three views
            // because a recycled holder may still show the previous row's state.
            holder.llFollow.setSelected(false);
            holder.tvFollow.setSelected(false);
            holder.ivStatus.setImageResource(R.mipmap.icon_author_followed);
        }
        // Sends taps on ll_follow to whatever item-child click listener is set on the adapter, so
        // convert itself never changes the follow state.
        holder.addOnClickListener(R.id.ll_follow);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.head_view)
        HeaderView headView;

        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;

        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.iv_status)
        ImageView ivStatus;

        @BindView(R.id.tv_follow)
        TextView tvFollow;

        @BindView(R.id.ll_follow)
        LinearLayout llFollow;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class, so every bound id
            // must exist in the row layout or construction throws.
            ButterKnife.bind(this, view);
        }
    }
}

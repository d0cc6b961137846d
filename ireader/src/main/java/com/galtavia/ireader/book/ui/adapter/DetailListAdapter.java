/*
 * Shows book-list rows with the owner's avatar and name, the list's remark, and counts of novels
 * and collectors. Each row's detail button is registered for child clicks, so the host's listener
 * handles what a tap on it does.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class DetailListAdapter extends BaseAdapter<BookList, DetailListAdapter.ViewHolder> {

    public DetailListAdapter(@NonNull Context context) {
        super(context, R.layout.item_detail_list);
    }

    @Override
    protected void convert(DetailListAdapter.ViewHolder holder, BookList item) {
        holder.headView.setUrl(item.getUser_head());
        holder.headView.setUser_id(item.getUser_id());
        // "的" is appended to the nickname; for example, "abc" shows as "abc的".
        holder.tvName.setText(item.getUser_nickname() + "的");
        holder.tvDesc.setText(item.getRemark());
        // For example, 12 novels and 5 collectors give "12部小说 · 5人收藏".
        holder.tvInfo.setText(item.getNovel_num()+"部小说" + " · "+item.getColl_num()+"人收藏");

        // Taps on tv_detail go to the adapter's child-click listener, not the row click.
        holder.addOnClickListener(R.id.tv_detail);
    }

    /**
     * tv_desc comes from com.galtavia.R; the other ids come from com.galtavia.ireader.R.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

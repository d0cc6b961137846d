/*
 * Binds one BookList per row of item_list_mine through the shared BaseAdapter, filling the text
 * fields and the cover from the item's getters. Tapping the options icon is reported as a child
 * click, not as a row click.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

/**
 * Rows of book lists: cover, title, introduction, how many books, and an options button.
 */
public class ListMineAdapter extends BaseAdapter<BookList, BaseViewHolder> {

    public ListMineAdapter(@NonNull Context context) {
        super(context, R.layout.item_list_mine);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BookList item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_desc, item.getInfo());
        // The count is the number followed by a fixed suffix, so a list holding 3 books shows 3
        // and then that suffix.
        holder.setText(R.id.tv_count, item.getNovel_num() + "本书");
        MyGlideApp.with(context).load(item.getImg()).into((android.widget.ImageView) holder.getView(R.id.iv_poster));
        holder.addOnClickListener(R.id.iv_option);
    }
}

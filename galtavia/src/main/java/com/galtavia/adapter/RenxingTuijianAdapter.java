/*
 * Fills each recommendation row of the list from a Wayward item: the title text, the cover loaded
 * by GlideImgLoader, and a tap handler that opens ShuDanDetailActivity for that book.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.Wayward;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

/**
 * The home tab's recommendations carousel: each book's cover and title; a tap opens the book.
 */
public class RenxingTuijianAdapter extends SuperBaseAdapter<Wayward> {

    public RenxingTuijianAdapter(Context context, List<Wayward> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Wayward item, int position) {
        holder.setText(R.id.tv_book_name, item.getTitle());
        // The picture path is appended to the fixed site root written here, with no check for a
        // path that is already a full URL.
        GlideImgLoader.show(mContext, (ImageView) holder.getView(R.id.iv_book_image), "http://www.novelsite.example" + item.getPicture());
        // The "" + ... turns each value into a String extra, so a null title arrives as "null".
        holder.setOnClickListener(R.id.rl_content, v -> mContext.startActivity(new Intent(mContext, ShuDanDetailActivity.class)
                .putExtra("bookName", "" + item.getTitle())
                .putExtra("bookId", "" + item.getBook_id())));
    }

    @Override
    protected int getItemViewLayoutId(int position, Wayward item) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_shouye_zuijin;
    }
}

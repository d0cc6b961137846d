/*
 * Shows a list of book reviews: each row gives the reviewed book's title, the review text, its
 * formatted publish time and its reply count, and the book-detail button opens
 * ShuDanDetailActivity for that book.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.bean.CommentsBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class ShuDanAuthorShupingAdapter extends SuperBaseAdapter<CommentsBean> {
    private Context context;
    private List<CommentsBean> datas;

    public ShuDanAuthorShupingAdapter(Context context, List<CommentsBean> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentsBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_num = holder.getView(R.id.tv_num);

        // getBookObj() is dereferenced here and again in the click handler, so every item needs a
        // non-null book object.
        tv_title.setText(item.getBookObj().getTitle());
        tv_content.setText(item.getTheContent());
        // The raw add time goes to ShuDanDetailCommentAdapter.getDateTime with a full
        // date-and-time pattern and is shown after a fixed prefix.
        tv_time.setText("发布:" + ShuDanDetailCommentAdapter.getDateTime(item.getAddTime(), "yyyy-MM-dd HH:mm:ss"));
        // Appending "" makes a String; the int alone would make setText look it up as a string
        // resource.
        tv_num.setText(item.getReplyCount() + "");

        holder.getView(R.id.tv_book_detail).setOnClickListener(v -> {
            Intent intent = new Intent(context, ShuDanDetailActivity.class);
            intent.putExtra("bookName", "" + item.getBookObj().getTitle());
            // The id comes from the review's own BookID, while the title comes from its book
            // object.
            intent.putExtra("bookId", "" + item.getBookID());
            context.startActivity(intent);
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentsBean item) {
        return R.layout.item_shu_dan_author_shuping;
    }
}

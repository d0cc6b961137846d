/*
 * Binds recommended-book rows for a book-list detail screen. Each row shows a cover (a fixed host
 * prefix plus the item's pic path), the title, the author name and the description, and tapping
 * the row opens ShuDanDetailActivity for that book. The list reference kept from the constructor
 * lets convert find the last row, and the flag set through setMy decides whether the cancel-follow
 * label appears.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.BookRecommend;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class ShuDanDetailTuijianAdapter extends SuperBaseAdapter<BookRecommend> {
    private Context context;
    private List<BookRecommend> datas;
    /**
     * Defaults to false, so the cancel-follow label stays hidden until setMy(true) is called; a
     * change only reaches rows bound after it is made.
     */
    private boolean isMy=false;

    public ShuDanDetailTuijianAdapter(Context context, List<BookRecommend> data) {
        super(context, data);
        this.context = context;
        datas = data;
    }

    public void setMy(boolean isMy) {
        this.isMy = isMy;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookRecommend item, int position) {
        final View item_shudan_tuijian_view = holder.getView(R.id.item_shudan_tuijian_view);
        // Only the last row's divider is hidden: with 3 items, position 2 gives 2 + 1 == 3. Both
        // branches set visibility because a recycled holder keeps whatever the previous row set.
        if (position + 1 == datas.size()) {
            item_shudan_tuijian_view.setVisibility(View.GONE);
        } else {
            item_shudan_tuijian_view.setVisibility(View.VISIBLE);
        }
        TextView tv_cancel_follow = (TextView) holder.getView(R.id.tv_cancel_follow);
        if (isMy){
            tv_cancel_follow.setVisibility(View.VISIBLE);
        }else {
            tv_cancel_follow.setVisibility(View.GONE);
        }
        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.readerapp.example" + item.getPic());
        holder.setText(R.id.tv_book_name, item.getTitle())
                .setText(R.id.tv_book_txt, item.getAuthor_name())
                .setText(R.id.tv_book_desc, item.getDescribe());
        holder.setOnClickListener(R.id.ll_shudan_tuijian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are sent as Strings; string concatenation turns a null title or id
                // into the text "null".
                context.startActivity(new Intent(context, ShuDanDetailActivity.class).putExtra("bookName", "" + item.getTitle()).putExtra("bookId", "" + item.getId()));
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, BookRecommend item) {
        return R.layout.item_shudan_tuijian;
    }
}

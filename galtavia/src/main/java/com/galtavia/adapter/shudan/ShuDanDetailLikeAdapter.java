/*
 * Shows "you may also like" book covers in a grid. Each cell's size comes from the screen size
 * read once in the constructor, so four cells fit across with fixed spacing. Each cell shows the
 * cover image and title, and a tap opens the book detail screen.
 */
package com.galtavia.adapter.shudan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.Like;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.Helper;

import java.util.List;

public class ShuDanDetailLikeAdapter extends SuperBaseAdapter<Like> {

    private Context mContext;
    int[] screen;

    public ShuDanDetailLikeAdapter(Context context, List<Like> datas) {
        super(context, datas);
        this.mContext = context;
        // The context must be an Activity, or this cast throws a ClassCastException. The screen
        // values are read only once, here, and not on each bind.
        screen = Helper.getScreen((Activity) mContext);
    }

    @Override
    protected int getItemViewLayoutId(int position, Like like) {
        return R.layout.item_shudan_like;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Like bean, int position) {

        RelativeLayout item_shudan_like_ll = (RelativeLayout) holder.getView(R.id.item_shudan_like_ll);
        // The first screen value minus 114 pixels is split four ways. For example, 1080 gives
        // (1080 - 114) / 4 = 241, with integer division dropping the remainder.
        int width = (screen[0] - 114) / 4;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.width = width;
        // Height is 1.4 times the width and truncated to an int, so a width of 241 gives 337.
        lp.height = (int) (width * 1.4);
        item_shudan_like_ll.setLayoutParams(lp);

        TextView item_shudan_like_tv = (TextView) holder.getView(R.id.item_shudan_like_tv);
        // The title is held to the cover width, so long titles stay within the cell.
        item_shudan_like_tv.setWidth(width);
        item_shudan_like_tv.setText(bean.getTitle());

        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);

        // The picture field is a path, and a fixed host prefix turns it into the image address.
        GlideImgLoader.show(mContext, iv_book_image, "http://www.bookstore.example" + bean.getPicture());

        // The book's title and id are passed as strings under bookName and bookId, the same keys
        // used by ShuDanAuthorTucaoAdapter.
        holder.setOnClickListener(R.id.rl_like, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ShuDanDetailActivity.class)
                        .putExtra("bookName", bean.getTitle() + "")
                        .putExtra("bookId", bean.getId() + ""));
            }
        });
    }
}

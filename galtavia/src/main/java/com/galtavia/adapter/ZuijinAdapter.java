/*
 * Shows NewBook items as fixed-size cells whose size comes from a screen value read once in the
 * constructor. Each bind sizes the container and title to that width, loads the cover from a fixed
 * host plus the item's picture path, and sets a tap handler that opens ShuDanDetailActivity with
 * the title and book id.
 */
package com.galtavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.NewBook;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.Helper;

import java.util.List;

public class ZuijinAdapter extends SuperBaseAdapter<NewBook> {
    private Context context;
    int[] screen;
    public ZuijinAdapter(Context context, List<NewBook> data) {
        super(context, data);
        this.context = context;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        screen = Helper.getScreen((Activity) context);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NewBook item, int position) {
        // The first screen value minus 90 is split four ways with integer division: 1080 gives 990
        // / 4 = 247, and the height below becomes (int) 345.8 = 345.
        int w = (screen[0] - 90) / 4;
        RelativeLayout item_shouye_zuijin_ll = holder.getView(R.id.item_shouye_zuijin_ll);
        // Fresh params carry only this width and height, so margins or rules the layout gave this
        // view are dropped on every bind.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = (w);
        lp.height = (int) (w * 1.4);
        item_shouye_zuijin_ll.setLayoutParams(lp);
        TextView tv_book_name = holder.getView(R.id.tv_book_name);
        tv_book_name.setWidth(w);
        tv_book_name.setText(item.getTitle());
        ImageView iv_book_image = holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.novelsite.example" + item.getPicture());

        holder.setOnClickListener(R.id.rl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and id are passed as Strings built by concatenation; a null title arrives
                // as "null".
                Intent intent = new Intent(context, ShuDanDetailActivity.class);
                intent.putExtra("bookName", ""+item.getTitle());
                intent.putExtra("bookId", ""+item.getBook_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, NewBook item) {
        return R.layout.item_shouye_zuijin;
    }
}

/*
 * Lists books for one home-screen section. Each row loads a cover from a fixed host plus the
 * item's picture path, shows title, summary and pen name, and hides its divider on the last row.
 * Up to two labels are drawn, each with a colour picked at random on every bind. Tapping the
 * content block opens ShuDanDetailActivity with the title and book id as string extras.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.Fiery;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class HuoreLianzaiAdapter extends SuperBaseAdapter<Fiery> {
    private Context context;
    private List<Fiery> datas;

    public HuoreLianzaiAdapter(Context context, List<Fiery> data) {
        super(context, data);
        this.context = context;
        // Keeps the constructor's list reference so the last-row check reads that list's current
        // size.
        this.datas = data;
    }

    int counter = 0;

    @Override
    protected void convert(BaseViewHolder holder, final Fiery item, int position) {
        View view_item_shouye = holder.getView(R.id.view_item_shouye);

        // the divider is hidden under the last item only
        if (position + 1 == datas.size()) {
            view_item_shouye.setVisibility(View.GONE);
        } else {
            view_item_shouye.setVisibility(View.VISIBLE);
        }
        ImageView iv_book_image = holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.novelsite.example" + item.getPicture());
        holder.setText(R.id.tv_book_name, item.getTitle())
                .setText(R.id.tv_book_desc, item.getJianjie())
                .setText(R.id.tv_book_author_name, item.getPenName());

        holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are built by empty-string concatenation, so they arrive as Strings
                // even though the id is numeric; a null title arrives as "null".
                Intent intent = new Intent(context, ShuDanDetailActivity.class);
                intent.putExtra("bookName", "" + item.getTitle());
                intent.putExtra("bookId", "" + item.getBook_id());
                context.startActivity(intent);
            }
        });

        TextView tv_tab1 = holder.getView(R.id.tv_tab1);
        TextView tv_tab2 = holder.getView(R.id.tv_tab2);

        // Only the first two labels are used: a list of five fills both tags and drops the rest, a
        // single label hides the second tag, and a null or empty list hides both.
        if (item.getLabelList() != null && item.getLabelList().size() >= 2) {
            tv_tab1.setVisibility(View.VISIBLE);
            tv_tab2.setVisibility(View.VISIBLE);
            // The value from getRandomColor serves as the background resource and, through
            // CommonUtil.getColor, as the text colour; each tag draws its own value, so colours
            // change whenever a row is rebound.
            int color = CommonUtil.getRandomColor();
            tv_tab1.setBackgroundResource(color);
            tv_tab1.setTextColor(CommonUtil.getColor(color));
            tv_tab1.setText(item.getLabelList().get(0));

            color = CommonUtil.getRandomColor();
            tv_tab2.setBackgroundResource(color);
            tv_tab2.setTextColor(CommonUtil.getColor(color));
            tv_tab2.setText(item.getLabelList().get(1));
        } else if (item.getLabelList() != null && item.getLabelList().size() >= 1) {
            int color = CommonUtil.getRandomColor();
            tv_tab1.setBackgroundResource(color);
            tv_tab1.setTextColor(CommonUtil.getColor(color));
            tv_tab1.setText(item.getLabelList().get(0));
            tv_tab1.setVisibility(View.VISIBLE);
            tv_tab2.setVisibility(View.GONE);
        } else {
            tv_tab1.setVisibility(View.GONE);
            tv_tab2.setVisibility(View.GONE);
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, Fiery item) {
        return R.layout.item_shouye_huorelianzai;
    }
}

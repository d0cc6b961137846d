/*
 * Binds recommended books into rows with cover, title, synopsis, pen name and up to two labels,
 * and opens ShuDanDetailActivity for the tapped row. Label colours come from CommonUtil, with a
 * fresh random choice on every bind.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.LinkBean;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class LikeAdapter extends SuperBaseAdapter<LinkBean> {

    private Context context;
    private List<LinkBean> datas;

    public LikeAdapter(Context context, List<LinkBean> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final LinkBean item, int position) {

        View view_item_shouye_qianlixinzuo = holder.getView(R.id.view_item_shouye_qianlixinzuo);
        // The last item hides its separator view.
        if ((position + 1) == datas.size()) {
            view_item_shouye_qianlixinzuo.setVisibility(View.GONE);
        } else {
            view_item_shouye_qianlixinzuo.setVisibility(View.VISIBLE);
        }

        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.novelsite.example" + item.getPicture());
        holder.setText(R.id.tv_book_name, item.getTitle())
                .setText(R.id.tv_book_desc, item.getJianjie())
                .setText(R.id.tv_book_author_name, item.getPenName());

        // Registered on every bind so the click always opens the book currently shown.
        holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShuDanDetailActivity.class);
                // Both extras are built by string concatenation, so the book id arrives as text
                // and a null title becomes "null".
                intent.putExtra("bookName", "" + item.getTitle());
                intent.putExtra("bookId", "" + item.getBooksID());
                context.startActivity(intent);
            }
        });
        TextView tv_tab1 = (TextView) holder.getView(R.id.tv_tab1);
        TextView tv_tab2 = (TextView) holder.getView(R.id.tv_tab2);

        // With two or more labels, only the first two are shown; one label shows tv_tab1 alone; a
        // null or empty list hides both.
        if (!(item.getLabelList() == null) && (item.getLabelList().size() >= 2)) {
            tv_tab1.setVisibility(View.VISIBLE);
            tv_tab2.setVisibility(View.VISIBLE);

            // The returned id serves as the background resource and, through CommonUtil.getColor,
            // picks the matching text colour, so a row's label colours change each time it is
            // rebound.
            int id = CommonUtil.getRandomColor();
            tv_tab1.setBackgroundResource(id);
            tv_tab1.setTextColor(CommonUtil.getColor(id));
            tv_tab1.setText(item.getLabelList().get(0));

            id = CommonUtil.getRandomColor();
            tv_tab2.setBackgroundResource(id);
            tv_tab2.setTextColor(CommonUtil.getColor(id));
            tv_tab2.setText(item.getLabelList().get(1));

        } else if (!(item.getLabelList() == null) && (item.getLabelList().size() >= 1)) {
            int id = CommonUtil.getRandomColor();
            tv_tab1.setBackgroundResource(id);
            tv_tab1.setTextColor(CommonUtil.getColor(id));
            tv_tab1.setText(item.getLabelList().get(0));

            tv_tab1.setVisibility(View.VISIBLE);
            // tv_tab2 is hidden explicitly because a recycled row may still show it from a
            // two-label item.
            tv_tab2.setVisibility(View.GONE);
        } else {
            tv_tab1.setVisibility(View.GONE);
            tv_tab2.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, LinkBean item) {
        return R.layout.item_shouye_qianlixinzuo;
    }


}

/*
 * Lists books for a home-screen section in the same way as the previous adapter: cover from a
 * fixed host plus picture path, title, summary, pen name, a divider hidden on the last row and up
 * to two randomly coloured labels. Tapping the content block opens ShuDanDetailActivity, and the
 * book id it sends comes from one of two fields on the item.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.Potential;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class QianliXinzuoAdapter extends SuperBaseAdapter<Potential> {
    private Context context;
    private List<Potential> datas;

    public QianliXinzuoAdapter(Context context, List<Potential> data) {
        super(context, data);
        this.context = context;
        // Keeps the constructor's list reference so the last-row check reads that list's current
        // size.
        this.datas = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, final Potential item, int position) {
        View view_item_shouye_qianlixinzuo = holder.getView(R.id.view_item_shouye_qianlixinzuo);
        // the divider is hidden under the last item only
        if (position + 1 == datas.size()) {
            view_item_shouye_qianlixinzuo.setVisibility(View.GONE);
        } else {
            view_item_shouye_qianlixinzuo.setVisibility(View.VISIBLE);
        }
        ImageView iv_book_image = holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.novelsite.example" + item.getPicture());
        holder.setText(R.id.tv_book_name, item.getTitle())
                .setText(R.id.tv_book_desc, item.getJianjie())
                .setText(R.id.tv_book_author_name, item.getPenName());

        holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ShuDanDetailActivity.class);
                intent.putExtra("bookName", "" + item.getTitle());
                // Prefers book_id and falls back to BooksID only when book_id is 0; book_id 0 with
                // BooksID 42 sends "42", while book_id 7 sends "7" whatever BooksID holds.
                if (item.getBook_id() != 0) {
                    intent.putExtra("bookId", "" + item.getBook_id());
                } else {
                    intent.putExtra("bookId", "" + item.getBooksID());
                }

                context.startActivity(intent);
            }
        });

        TextView tv_tab1 = holder.getView(R.id.tv_tab1);
        TextView tv_tab2 = holder.getView(R.id.tv_tab2);

        // Only the first two labels are shown: five labels fill both tags and drop the rest, one
        // label hides the second tag, and a null or empty list hides both.
        if (item.getLabelList() != null && item.getLabelList().size() >= 2) {
            tv_tab1.setVisibility(View.VISIBLE);
            tv_tab2.setVisibility(View.VISIBLE);
            // The random value serves as the background resource and, through CommonUtil.getColor,
            // as the text colour; each tag picks its own, so colours change on every rebind.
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
    protected int getItemViewLayoutId(int position, Potential item) {
        return R.layout.item_shouye_qianlixinzuo;
    }
}

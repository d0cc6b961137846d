/*
 * Binds BookCate items into item_faxian_fenlei rows, showing the category name and the count of
 * works with the 本作品 suffix. The picture is loaded from a fixed host prefix plus the item's
 * picture path. Each row's height is derived from the screen width captured once in the
 * constructor.
 */
package com.galtavia.adapter.faxian;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galtavia.R;
import com.galtavia.bean.BookCate;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.Helper;

import java.util.List;

public class FenleiAdapter extends SuperBaseAdapter<BookCate> {

    private Context context;
    private int screen_width;

    public FenleiAdapter(Context context, List<BookCate> data) {
        super(context, data);
        this.context = context;
        // The context must be an Activity, or this cast throws. Element 0 of Helper.getScreen is
        // kept as the width.
        screen_width = Helper.getScreen((Activity) context)[0];

    }

    @Override
    protected int getItemViewLayoutId(int position, BookCate item) {
        return R.layout.item_faxian_fenlei;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookCate item, int position) {
        RelativeLayout rl_faxian_fenlei = (RelativeLayout) holder.getView(R.id.rl_faxian_fenlei);


        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin_left = 10;
        int margin_right = 10;
        int margin_between = 92;
        // Three columns share the width left after 10 + 10 outer margins and two 92 gaps. For
        // example, width 1080 gives (1080 - 204) / 3 = 292, and the height becomes (int)(292 *
        // 1.3) = 379. The width stays WRAP_CONTENT.
        int cate_width = (screen_width - margin_left - margin_right - 2 * margin_between) / 3;
        par.height = (int)(cate_width * 1.3);

        rl_faxian_fenlei.setLayoutParams(par);


        ImageView imageView = (ImageView) holder.getView(R.id.iv_book_image);

        GlideImgLoader.show(context, imageView, "http://www.novelsite.example"+ item.getPicture());
        holder.setText(R.id.tv_book_cate, item.getCname());
        holder.setText(R.id.tv_book_num, item.getTotal()+"本作品");
    }


}

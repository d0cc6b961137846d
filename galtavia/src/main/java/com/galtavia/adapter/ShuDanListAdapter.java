/*
 * Shows the books inside one book list: each row loads a cover from a fixed host plus the item's
 * picture path and fills name, pen name and summary, with no click handling.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.base.ShuDanBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class ShuDanListAdapter extends SuperBaseAdapter<ShuDanBean.BooklistBean> {
    private Context context;
    private List<ShuDanBean.BooklistBean> datas;

    public ShuDanListAdapter(Context context, List<ShuDanBean.BooklistBean> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShuDanBean.BooklistBean item, int position) {
        // Every bind sets all four views, so a recycled row never keeps a previous book's cover
        // request or text.
        ImageView iv_book_image = holder.getView(R.id.iv_book_image);
        GlideImgLoader.show(context, iv_book_image, "http://www.novelsite.example" + item.getPicture());
        holder.setText(R.id.tv_book_name, item.getTitle());
        holder.setText(R.id.tv_book_author_name, item.getPenName());
        holder.setText(R.id.tv_book_desc, item.getJianjie());
    }

    @Override
    protected int getItemViewLayoutId(int position, ShuDanBean.BooklistBean item) {
        return R.layout.shudanlist_list;
    }

}

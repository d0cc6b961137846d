/*
 * Fills a list of original works, one row per OriginalBean, with a cover image, title, pen name,
 * update date and short description. SuperBaseAdapter asks getItemViewLayoutId for the row layout
 * and then calls convert to bind each row. The adapter also keeps its own reference to the list so
 * that convert can compare the row position with the list size. The last-row check therefore uses
 * the list's length at the moment the row is bound.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.bean.OriginalBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class ShuDanAuthorYuanchuangAdapter extends SuperBaseAdapter<OriginalBean> {

    private Context context;
    /**
     * This is the reference passed to the constructor. It is read only for its size when deciding
     * which row is last.
     */
    private List<OriginalBean> datas;

    public ShuDanAuthorYuanchuangAdapter(Context context, List<OriginalBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected int getItemViewLayoutId(int position, OriginalBean originalBean) {
        // Every row uses this one layout, whatever its position or item.
        return R.layout.item_shu_dan_author_yuanchuang;
    }

    @Override
    protected void convert(BaseViewHolder holder, OriginalBean original, int position) {

        View view_item_shu_dan_author_yuanchuang = (View) holder.getView(R.id.view_item_shu_dan_author_yuanchuang);
        // Only the last row hides its divider.
        if ((position + 1) == datas.size()) {//最后一条
            view_item_shu_dan_author_yuanchuang.setVisibility(View.GONE);
        } else {
            // Both branches set visibility explicitly, so a reused holder does not keep the hidden
            // state from an earlier last row.
            view_item_shu_dan_author_yuanchuang.setVisibility(View.VISIBLE);
        }
        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);
        // The picture path is relative and is prefixed with the site host.
        GlideImgLoader.show(context, iv_book_image, "http://www.bookstore.example" + original.getPicture());
        // getAuthor must be non-null. With no chapter object, 0 is passed, and the update shows
        // the epoch date.
        holder.setText(R.id.tv_title, original.getTitle())
                .setText(R.id.tv_author_name, original.getAuthor().getPenName())
                .setText(R.id.tv_update_time, "更新：" + ShuDanDetailCommentAdapter.getDateTime(original.getChapterObj() != null ? original.getChapterObj().getRelease_time_now() : 0L, "MM-dd"))
                .setText(R.id.tv_book_desc, original.getJianjie());
    }
}

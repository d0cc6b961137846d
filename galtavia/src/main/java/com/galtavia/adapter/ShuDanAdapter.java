/*
 * Shows each book list only as its cover image, loaded into the R.id.abc view of the shudanlist
 * layout through GlideImgLoader.showShuDan from a fixed host plus the item's pic path.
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

public class ShuDanAdapter extends SuperBaseAdapter<ShuDanBean> {
    private Context context;
    private List<ShuDanBean> datas;

    public ShuDanAdapter(Context context, List<ShuDanBean> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShuDanBean item, int position) {
        ImageView iv_book_image = holder.getView(R.id.abc);
        // Nothing else in the row is bound and no click handler is set, so every other view in the
        // layout keeps its default.
        GlideImgLoader.showShuDan(context, iv_book_image, "http://www.novelsite.example" + item.getPic());
    }

    @Override
    protected int getItemViewLayoutId(int position, ShuDanBean item) {
        return R.layout.shudanlist;
    }

}

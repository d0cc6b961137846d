/*
 * Binds episodes into chapter rows for custom subscription. Each row shows the title, creation
 * time and price in "书币". A selection icon and the price appear only for paid episodes that are
 * not yet subscribed. The volume header is shown only when a volume name exists.
 */
package com.galtavia.ireader.listen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

/**
 * 订阅自定义章节的adapter
 */
public final class SubcribeCustomAdapter extends BaseQuickAdapter<Episode, BaseViewHolder> {

    public SubcribeCustomAdapter(List<Episode> list) {
        super(R.layout.book_chapter_custom,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Episode item) {
        helper.setText( R.id.tv_chapter,item.getTitle());
        helper.setText(R.id.tv_time,TimeUtils.formatMinute(item.getCreate_time()));
        // The price text is always set, even when the view is hidden below, so it is correct once
        // the row becomes eligible.
        helper.setText(R.id.tv_price,item.getPrice() + "书币");
        ImageView iv_state = helper.getView(R.id.iv_state);
        TextView tv_price = helper.getView(R.id.tv_price);
        // The icon's selected state mirrors item.isSelect(), so a checked state survives view
        // recycling.
        if (item.is_pay() && !item.is_subscribe()){
            iv_state.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            iv_state.setSelected(item.isSelect());
        }else {
            // INVISIBLE keeps the icon's space, so rows stay aligned. GONE removes the price from
            // the layout entirely.
            iv_state.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.GONE);
        }

        if (item.getVolumeName() == null || item.getVolumeName().isEmpty()){
            //没有卷名不显示
            helper.setGone(R.id.tv_volume,false);
        } else {
            helper.setGone(R.id.tv_volume,true);
            helper.setText(R.id.tv_volume,item.getVolumeName());
        }
    }
}

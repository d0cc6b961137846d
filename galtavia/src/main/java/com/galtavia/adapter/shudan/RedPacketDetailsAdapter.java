/*
 * Binds each red-packet claim record to a list row showing the claimant's avatar, nickname, claim
 * time and the amount with its unit. The base adapter gets the row layout from getItemViewLayoutId
 * and calls convert for each bound position.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.bean.RedPacketDetailsBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

/**
 * 书单红包详情
 */
public class RedPacketDetailsAdapter extends SuperBaseAdapter<RedPacketDetailsBean> {
    public RedPacketDetailsAdapter(Context context, List<RedPacketDetailsBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemViewLayoutId(int position, RedPacketDetailsBean bean) {
        return R.layout.adapter_redpacketdetails;
    }

    @Override
    protected void convert(final BaseViewHolder holder, RedPacketDetailsBean bean, int position) {
        GlideImgLoader.showHead((ImageView) holder.getView(R.id.iv_avatar),
                bean.getTheFace());
        // Appending an empty string makes a null field show as the text null instead of passing
        // null. A type of 3 gives the amount a chapter-count suffix, and any other type gets the
        // SAN suffix.
        holder.setText(R.id.tv_name, bean.getNickname() + "")
                .setText(R.id.tv_time, bean.getAddTimetemp() + "")
                .setText(R.id.tv_money,
                        bean.getMoney() + (bean.getTheType() == 3 ? "个章节" : "SAN"));
    }

}

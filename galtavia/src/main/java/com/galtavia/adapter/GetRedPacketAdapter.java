/*
 * Binds each received red-packet record into the adapter_getredpacket row: description, add time,
 * the amount with a plus sign and a unit label, with the row's title-time view hidden.
 */
package com.galtavia.adapter;

import android.content.Context;

import com.galtavia.R;
import com.galtavia.bean.RedPacketBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class GetRedPacketAdapter extends SuperBaseAdapter<RedPacketBean> {
    public GetRedPacketAdapter(Context context, List<RedPacketBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketBean item, int position) {
        holder.setVisible(R.id.tv_title_time,false);
        // The unit label depends only on theType: 3 picks one fixed label and any other value the
        // other; the empty-string concatenations turn a null value into the text "null" instead of
        // failing.
        holder.setText(R.id.tv_title, "" + item.getMialshu())
                .setText(R.id.tv_time, "" + item.getAddTime())
                .setText(R.id.tv_money,"+"+item.getMoney())
                .setText(R.id.tv_unit,item.theType==3?"章节":"SAN");

    }

    @Override
    protected int getItemViewLayoutId(int position, RedPacketBean item) {
        return R.layout.adapter_getredpacket;
    }
}

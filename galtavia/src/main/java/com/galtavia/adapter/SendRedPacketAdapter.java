/*
 * Binds each sent red-packet record into the same row layout used for received packets, showing
 * description, add time and the total amount with a minus sign, with the title-time view hidden.
 */
package com.galtavia.adapter;

import android.content.Context;

import com.galtavia.R;
import com.galtavia.bean.SendRedPacketBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class SendRedPacketAdapter extends SuperBaseAdapter<SendRedPacketBean> {
    public SendRedPacketAdapter(Context context, List<SendRedPacketBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SendRedPacketBean item, int position) {
        holder.setVisible(R.id.tv_title_time,false);
        // No unit label is set in this adapter, so tv_unit keeps whatever text the layout gives
        // it.
        holder.setText(R.id.tv_title, "" + item.getMialshu())
                .setText(R.id.tv_time, "" + item.getAddTime())
                .setText(R.id.tv_money,"-"+item.getAllMoney());
    }

    @Override
    protected int getItemViewLayoutId(int position, SendRedPacketBean item) {
        return R.layout.adapter_getredpacket;
    }
}

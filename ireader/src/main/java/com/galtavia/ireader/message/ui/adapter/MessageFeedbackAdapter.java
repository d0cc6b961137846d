package com.galtavia.ireader.message.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;

/**
 * The user's feedback: what was written, its state and when it last changed.
 */
public class MessageFeedbackAdapter extends BaseAdapter<MsgSuggest, BaseViewHolder> {

    public MessageFeedbackAdapter(@NonNull Context context) {
        super(context, R.layout.message_system);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MsgSuggest item) {
        holder.setText(R.id.tv_title, item.getRemark());
        holder.setText(R.id.tv_desc, item.getStatus_name());
        holder.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.getUpdate_time()));
    }
}

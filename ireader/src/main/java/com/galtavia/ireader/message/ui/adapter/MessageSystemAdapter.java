/*
 * Fills each system-message row with the message title, its creation time formatted by
 * TimeUtils.formatMinute, and the message body, hiding the body line when there is none. Rows use
 * the message_system layout, and each holder wires its three views through ButterKnife when it is
 * created.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.message.server.entity.SystemMessage;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;

public class MessageSystemAdapter extends BaseAdapter<SystemMessage, MessageSystemAdapter.ViewHolder> {

    public MessageSystemAdapter(@NonNull Context context) {
        super(context, R.layout.message_system);
    }

    @Override
    protected void convert(ViewHolder holder, SystemMessage item) {
        holder.tvTitle.setText(item.getMsg_title());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the description
        // with GONE.
        if (TextUtils.isEmpty(item.getMsg_content())) {
            holder.tvDesc.setVisibility(View.GONE);
        } else {
            // Visibility is set again on every bind because a reused holder may still be hidden
            // from an earlier message with no content.
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(item.getMsg_content());
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

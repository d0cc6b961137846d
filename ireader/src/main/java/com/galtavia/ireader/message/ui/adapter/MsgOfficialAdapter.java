/*
 * Lists official notices in the message_official layout, one row per MsgOfficial, through the
 * shared BaseAdapter's bindItem hook. ButterKnife fills the ViewHolder's fields. Each bind writes
 * the notice content as the title and its created_at string as the description.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.message.server.entity.MsgOfficial;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class MsgOfficialAdapter extends BaseAdapter<MsgOfficial, MsgOfficialAdapter.ViewHolder> {
    public MsgOfficialAdapter(@NonNull Context context) {
        super(context,R.layout.message_official);
    }

    @Override
    protected void bindItem(ViewHolder helper, MsgOfficial item) {
        helper.tvTitle.setText(item.getContent());
        // created_at is shown as received, with no time formatting.
        helper.tvDesc.setText(item.getCreated_at());
    }

    public static class ViewHolder extends BaseViewHolder{
        /**
         * tv_title and tv_desc come from com.galtavia.R, while tv_detail comes from the app R.
         */
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        /**
         * ButterKnife.bind fills the three fields from rootView, and a missing id throws while the
         * holder is being created.
         */
        public ViewHolder(View rootView){
            super(rootView);
            ButterKnife.bind(this,rootView);
        }
    }
}

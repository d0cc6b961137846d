package com.galtavia.ireader.message.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * Notices in the message centre, one title a row, as the notice list shows them.
 */
public class MessageNoticeAdapter extends BaseAdapter<NoticeBean, BaseViewHolder> {

    public MessageNoticeAdapter(@NonNull Context context) {
        super(context, R.layout.home_recommend_notice);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, NoticeBean item) {
        ((TextView) holder.getView(R.id.message)).setText(item.getArticle_name());
    }
}

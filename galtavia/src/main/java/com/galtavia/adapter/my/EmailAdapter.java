/*
 * Lists messages with a title, date and summary. Tapping a row's ll_main opens WebActivity for
 * that message's url.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.bean.EmailBean;
import com.galtavia.bean.WebPage;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 消息中心
 */

public class EmailAdapter extends SuperBaseAdapter<EmailBean> {
    /**
     * Kept alongside the references passed to the superclass so the click handler can start
     * activities from this context.
     */
    Context context;
    List<EmailBean> list ;

    public EmailAdapter(Context context, List<EmailBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmailBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_intro = holder.getView(R.id.tv_intro);
        tv_title.setText(item.getTitle());
        // addTime is shown as a date only.
        tv_time.setText(ShuDanDetailCommentAdapter.getDateTime(item.getAddTime() ,"yyyy-MM-dd"));
        tv_intro.setText(item.getJianjie());
        // The extras are url and name from the item, plus en_title taken from
        // WebPage.AUTHOR_EMAIL. The lambda captures item, so each bind wires the row to the
        // message it currently shows.
        holder.getView(R.id.ll_main).setOnClickListener(view ->
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("url", item.getUrl())
                        .putExtra("name", item.getTitle())
                        .putExtra("en_title", WebPage.AUTHOR_EMAIL.getName())));
    }

    @Override
    protected int getItemViewLayoutId(int position, EmailBean item) {
        return R.layout.adapter_email;
    }
}

/*
 * Binds ticket entries to item_ticket rows: target title, author, time and ticket count.
 */
package com.galtavia.ireader.user.ui.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.TicketBean;

import java.util.ArrayList;

/**
 * The ticket record's entries: what the tickets went to, its author, when, and how many.
 */
public class TicketAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {

    public TicketAdapter() {
        super(R.layout.item_ticket, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getAuthor());
        // create_time is shown exactly as received, with no formatting here.
        helper.setText(R.id.tv_time, item.getCreate_time());
        // A count of 5 shows "5张".
        helper.setText(R.id.tv_number, item.getNumber() + "张");
    }
}

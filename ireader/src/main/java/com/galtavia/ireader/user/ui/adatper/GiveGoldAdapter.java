/*
 * Binds give-gold entries to item_give_gold rows, showing the reason, the gold amount and the
 * formatted time.
 */
package com.galtavia.ireader.user.ui.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.GiveGoldBean;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

/**
 * Rows of the give-gold record: what for, "+N书币", when.
 */
public class GiveGoldAdapter extends BaseQuickAdapter<GiveGoldBean, BaseViewHolder> {

    public GiveGoldAdapter(List<GiveGoldBean> data) {
        super(R.layout.item_give_gold, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveGoldBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Always signed as a gain: a gold of 50 shows "+50书币".
        helper.setText(R.id.tv_record, "+" + item.getGold() + "书币");
        // add_time is formatted by TimeUtils.getStrTimeNew rather than shown raw.
        helper.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.getAdd_time()));
    }
}

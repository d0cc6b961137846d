/*
 * Binds fan-title entries to item_fans_title rows: work title, fan points and a level tag from the
 * level number and name.
 */
package com.galtavia.ireader.user.ui.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.TitleItem;
import com.galtavia.ireader.user.ui.widget.TagView;

import java.util.List;

/**
 * Rows of fan titles: the work, the title's level tag and the fan points.
 */
public class TitleAdapter extends BaseQuickAdapter<TitleItem, BaseViewHolder> {

    public TitleAdapter(List<TitleItem> data) {
        super(R.layout.item_fans_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Fan points of 300 show "粉丝值 300".
        helper.setText(R.id.tv_exp, "粉丝值 " + item.getFans_exp());
        ((TagView) helper.getView(R.id.tag_view)).setLevelTag(item.getFanslevel(), item.getFanslevelname());
    }
}

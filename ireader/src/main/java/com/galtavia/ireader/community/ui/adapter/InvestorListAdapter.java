/*
 * Lists users as ranked investor rows showing a 1-based index, nickname, finance level name and a
 * rounded avatar, with the data list handed to BaseQuickAdapter.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

public class InvestorListAdapter extends BaseQuickAdapter<UserBean,BaseViewHolder> {
    public InvestorListAdapter(@Nullable List<UserBean> data) {
        super(R.layout.item_investor_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // The index comes from the holder's layout position, so the row at position 0 reads 1 and
        // position 4 reads 5.
        helper.setText(R.id.investor_index_tv, ""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.investor_name_tv, item.getUser_nickname());
        helper.setText(R.id.investor_level_tv, item.getUser_finance_level_name());
        MyGlideApp.with(mContext).loadRoundTransparent(item.getUser_head()).into((ImageView) helper.getView(R.id.investor_avator_civ));
    }
}

/*
 * Shows the tv_zhiding view in the first row and the ll_book block in every other row of
 * item_jiaoliu.
 */
package com.galtavia.adapter.faxian;

import android.app.Activity;
import android.content.Context;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.Helper;

import java.util.List;

public class JiaoliuAdapter extends SuperBaseAdapter<String> {

    private int screen_width;

    public JiaoliuAdapter(Context context, List<String> data) {
        super(context, data);
        // The context must be an Activity for this cast to succeed.
        screen_width = Helper.getScreen((Activity) context)[0];

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_jiaoliu;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // Both branches set both views, so a recycled row never keeps the visibility of its
        // previous position.
        if (position == 0) {
            holder.setVisible(R.id.tv_zhiding, true);
            holder.setVisible(R.id.ll_book, false);
        } else {
            holder.setVisible(R.id.tv_zhiding, false);
            holder.setVisible(R.id.ll_book, true);
        }

    }

}

/*
 * Binds MyPostBean entries to item_my_post_index rows: title, latest content, a post count and a
 * cover image.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.MyPostBean;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

/**
 * The modules of "my posts": each with its cover, name, latest post and how many posts it holds.
 */
public class MyPostIndexListAdapter extends BaseQuickAdapter<MyPostBean, BaseViewHolder> {

    public MyPostIndexListAdapter(List<MyPostBean> data) {
        super(R.layout.item_my_post_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPostBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // The count gets the "条" unit: 12 shows "12条".
        helper.setText(R.id.tv_count, item.getNumber() + "条");
        // Glide loads the cover through MyGlideApp with the adapter's context into iv_cover; the
        // image arrives after binding, asynchronously.
        MyGlideApp.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}

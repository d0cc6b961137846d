package com.galtavia.ireader.user.ui.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.MarkDirectoryBean;

import java.util.List;

/**
 * Rows of the bookmarks tab: each book (or audio book) the user has bookmarks in.
 */
public class MarkDirectoryAdapter extends BaseQuickAdapter<MarkDirectoryBean, BaseViewHolder> {

    public MarkDirectoryAdapter(List<MarkDirectoryBean> data) {
        super(R.layout.item_mark_directory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkDirectoryBean item) {
        helper.setText(R.id.tv_title, item.getNovel_name());
    }
}

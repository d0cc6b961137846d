/*
 * Shows columns in the same item_my_post_index rows as the my-posts list, hiding the content line
 * because a column row binds no latest post.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;

/**
 * The columns the user has posted in: cover, title and how many posts there.
 */
public class PostColumnListAdapter extends BaseQuickAdapter<Column, BaseViewHolder> {

    public PostColumnListAdapter() {
        // Starts with an empty mutable list; rows are added later through the adapter's data
        // methods.
        super(R.layout.item_my_post_index, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Column item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // setGone with false hides the view, which stays in the shared layout.
        helper.setGone(R.id.tv_content, false);
        helper.setText(R.id.tv_count, item.getPost_number() + "条");
        MyGlideApp.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}

/*
 * Binds each ListItem book entry into a row with name, cover loaded through MyGlideApp, an "author
 * · type" subtitle, an expandable description and a shelf button. The shelf button's text and
 * selected state both depend on is_shelf. Taps on the read and shelf buttons are registered as
 * child clicks for the adapter's listener to handle.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class TopicDetailAdapter extends BaseAdapter<ListItem, TopicDetailAdapter.ViewHolder> {

    public TopicDetailAdapter(@NonNull Context context) {
        super(context, R.layout.item_community_topics_detail);
    }

    @Override
    protected void convertItem(ViewHolder helper, ListItem item) {
        helper.tvName.setText(item.getNovel_name());
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(helper.ivPoster);
        // A null author or type name is concatenated as the text "null".
        helper.tvSub.setText(item.getNovel_author() + " · " + item.getType_name());
        helper.tvBookDesc.setContent(item.getRemark());
        // Only is_shelf == 1 counts as shelved and shows 已在书架. Any other value, including 0, shows
        // 加入书架.
        helper.tvAdd.setText(item.getIs_shelf() == 1 ? "已在书架" : "加入书架");
        // Selected is the inverse of the shelved state, so the "add" form is the selected one. For
        // example, is_shelf 0 gives selected true.
        helper.tvAdd.setSelected(item.getIs_shelf() != 1);
        // Both buttons go through the child-click mechanism; tvRead gets no other setup in
        // convertItem.
        helper.addOnClickListener(R.id.tv_read);
        helper.addOnClickListener(R.id.tv_add);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_book_desc)
        ExpandableTextView tvBookDesc;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Binds each listen item to a fuller list row: cover, title, an author/first-level
 * type/episode-count line ending in "集", and the item's description.
 */
package com.galtavia.ireader.listen.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public final class ListenListAdapter extends BaseQuickAdapter<ListenItemBean, BaseViewHolder> {

    public ListenListAdapter(List<ListenItemBean> list) {
        super(R.layout.item_listen_list_layou,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenItemBean item) {
        MyGlideApp.with(mContext).loadCorner(item.getCover(),5).into((ImageView) helper.getView(R.id.listen_cover_iv));
        helper.setText(R.id.listen_name_tv, item.getTitle());
        // Java string concatenation writes any null field here as the text "null" rather than
        // failing.
        helper.setText(R.id.listen_author_name_tv, item.getAuthor_nickname()+"·"+item.getFirst_type_name()+"·"+item.getEpisode_num()+"集");
        String description = item.getDescription();
        // Line breaks are stripped so the description reads as one run. A null description is
        // passed on as null instead of calling replace, which would throw.
        helper.setText(R.id.listen_desc_tv, description == null ? null : description.replace("\n",""));
    }
}

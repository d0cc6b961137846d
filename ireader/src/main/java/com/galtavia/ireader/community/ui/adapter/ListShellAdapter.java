/*
 * Fills one row for a ListItem: its cover loaded through MyGlideApp, the novel name, an "author ·
 * type" subtitle, and either an add button or an "added" label depending on getIs_add. A click on
 * the add button is registered so that the adapter's item-child click listener receives it.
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
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ListShellAdapter extends BaseAdapter<ListItem, ListShellAdapter.ViewHolder> {

    public ListShellAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_shell);
    }

    @Override
    protected void convert(ViewHolder helper, ListItem item) {
        MyGlideApp.with(context).load(item.getNovel_cover()).into(helper.ivPoster);
        helper.tvTitle.setText(item.getNovel_name());
        // For author "Lu" and type "Fantasy", the subtitle reads "Lu · Fantasy".
        helper.tvSub.setText(new StringBuilder()
                .append(item.getNovel_author())
                .append(" · ")
                .append(item.getType_name())
        );
        // Only the value 1 counts as added, and any other value shows the add button. Each branch
        // sets both views because holders are reused and may still show the previous row's state.
        if(item.getIs_add()==1){
            helper.ivAdd.setVisibility(View.GONE);
            helper.tvAdded.setVisibility(View.VISIBLE);
        }else{
            helper.ivAdd.setVisibility(View.VISIBLE);
            helper.tvAdded.setVisibility(View.GONE);
        }
        // The listener is registered on every bind, whether or not the button is visible.
        helper.addOnClickListener(R.id.iv_add);
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * iv_poster and tv_title resolve in com.galtavia.R, while the remaining ids come from this
         * module's R.
         */
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_added)
        TextView tvAdded;
        @BindView(R.id.iv_add)
        ImageView ivAdd;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.forum.UploadItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;

/**
 * The pictures of a post being written (AddBlogActivity), three a row: each picked picture with its
 * delete button, and the add cell where there is room for more.
 */
public class UploadAdapter extends BaseAdapter<UploadItem, BaseViewHolder> {

    public UploadAdapter(@NonNull Context context) {
        super(context, R.layout.item_upload);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, UploadItem item) {
        boolean add = item.isAdd();
        holder.setGone(R.id.rl_add, add);
        holder.setGone(R.id.iv_picture, !add);
        holder.setGone(R.id.iv_delete, !add);
        if (!add) {
            // A picked picture is on the device (its path or content URI), not on the server.
            Glide.with(context).load(item.getLocal_path()).into((ImageView) holder.getView(R.id.iv_picture));
        }
        holder.addOnClickListener(R.id.iv_delete, R.id.rl_add);
    }

    /** Takes the picture at this position of the list out, and shows the list without it. */
    public void removeItem(int position) {
        removeItemAt(position);
    }
}

/*
 * Shows a list of AutoColumn entries: each row has a column's cover, title, description, article
 * count and update time, plus a selection marker for edit mode. bindItem fills one row from one
 * item. setEditMode changes the shared editMode flag and rebinds every row. getSelectedIds walks
 * the data to collect the ids of items whose select flag is set. The adapter reads that flag but
 * never changes it.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.user.server.entity.AutoColumn;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class AutoColumnAdapter extends BaseAdapter<AutoColumn, AutoColumnAdapter.ViewHolder> {

    /**
     * Read on every bindItem call; setting it alone would leave rows already on screen unchanged,
     * which is why setEditMode also notifies.
     */
    private boolean editMode = false;

    public AutoColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_auto_column);
    }

    @Override
    protected void bindItem(AutoColumnAdapter.ViewHolder holder, AutoColumn item) {
        Column column = item.getColumn();
        // A null column clears every column-based field, so a recycled row keeps no texts or cover
        // from another column.
        if (column != null) {
            holder.tvTitle.setText(column.getTitle());
            holder.tvDesc.setText(column.getDescription());
            // The article count is followed by a fixed suffix, so a count of 12 shows as "12篇文章".
            holder.tvAuthor.setText(column.getArticle_count() + "篇文章");
            MyGlideApp.with(context).load(column.getCover()).into(holder.ivPoster);
        } else {
            holder.tvTitle.setText("");
            holder.tvDesc.setText("");
            holder.tvAuthor.setText("");
            holder.ivPoster.setImageDrawable(null);
        }
        // The update time comes from the item itself, so it is set whether or not a column is
        // present.
        holder.tvTime.setText(TimeUtils.formatMinute(item.getUpdate_time()));
        // GONE rather than INVISIBLE, so outside edit mode the marker takes up no room in the row.
        holder.ivState.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.ivState.setSelected(item.isSelect());
    }

    /**
     * Joins the column ids of the selected items with commas, in list order. For example, selected
     * ids 4 and 9 give "4,9", and with nothing selected the result is the empty string.
     */
    public String getSelectedIds() {
        String idsStr = "";
        for (int i = 0; i < getData().size(); i++) {
            AutoColumn item = getData().get(i);
            if (item.isSelect()) {
                // An empty result string means no id has been written yet, so the first id is
                // added without a leading comma.
                if (TextUtils.isEmpty(idsStr)) {
                    idsStr = String.valueOf(item.getColumn_id());
                } else {
                    idsStr += "," + item.getColumn_id();
                }
            }
        }
        return idsStr;
    }


    public void setEditMode(boolean isEdit) {
        editMode = isEdit;
        // Rebinds every row so each visible marker is shown or hidden at once.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.galtavia.R.id.tv_author)
        TextView tvAuthor;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.iv_state)
        ImageView ivState;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Lists reading options, each a title with an icon taken from the icons array by row position.
 * Some icons show a selected state, taken from adapter flags or from ThemeManager. Each setter
 * stores its flag and rebinds every row. refresh rebinds when only the ThemeManager value has
 * changed.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.adapter.BaseAdapter;

import java.util.List;

public class ReadOptionAdapter extends BaseAdapter<String, ReadOptionAdapter.ViewHolder> {

    private int[] icons;

    /**
     * The titles go straight into the backing data. icons must have at least as many entries as
     * there are titles, because bindItem indexes it by position.
     */
    public ReadOptionAdapter(@NonNull Context context, int layoutId, int[] icons, List<String> titles) {
        super(context, layoutId);
        this.icons = icons;
        getData().addAll(titles);
    }

    private boolean tagEnabled = false;
    private boolean added = false;
    private boolean carted = false;

    public void setCarted(boolean carted) {
        this.carted = carted;
        notifyDataSetChanged();
    }

    public void setTagEnabled(boolean enableTag) {
        tagEnabled = enableTag;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ViewHolder holder, String item) {
        // Positions map to fixed sources: 0 to tagEnabled, 2 to the ThemeManager segment-bubble
        // setting, 4 to carted and 6 to added. Every other position is set unselected, which also
        // clears the state a recycled holder may carry.
        int type = holder.getAdapterPosition();
        holder.tvText.setText(item);
        holder.ivImage.setImageResource(icons[type]);
        if (type == 2) {
            holder.ivImage.setSelected(ThemeManager.getInstance().isShowSegmentBubble());
        } else if (type == 0) {
            holder.ivImage.setSelected(tagEnabled);
        } else if (type == 4) {
            holder.ivImage.setSelected(carted);
        } else if (type == 6) {
            holder.ivImage.setSelected(added);
        } else {
            holder.ivImage.setSelected(false);
        }
    }

    /**
     * Rebinds without changing any flag, so position 2 picks up the current ThemeManager setting.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setAdded(boolean b) {
        this.added = b;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

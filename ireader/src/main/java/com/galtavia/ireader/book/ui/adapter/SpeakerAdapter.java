/*
 * Lists speaker names as selectable rows whose background and text colors follow the reader theme.
 * Two pieces of state drive the rows: selectedPos marks the one selected row, and the resource ids
 * picked by setThemeType style all rows. Both setters store the new value and call
 * notifyDataSetChanged so convert restyles the rows on screen.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class SpeakerAdapter extends BaseAdapter<String, SpeakerAdapter.ViewHolder> {
    /**
     * Position of the selected row; it starts at 0, the first row.
     */
    private int selectedPos = 0;
    private int themeType = 0;
    /**
     * These defaults equal the case 0 theme, so rows are styled even before setThemeType is
     * called.
     */
    private int bgResId = R.drawable.bg_speaker_origin;
    private int textColorResId = R.color.text_speaker_origin;

    public SpeakerAdapter(@NonNull Context context) {
        super(context, R.layout.item_book_speaker);
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        holder.tvContent.setText(item);
        // Compared with the holder's adapter position rather than the text, so duplicate names are
        // told apart; the row and its text both get the selected state, so the background and the
        // color list both see it.
        if (selectedPos == holder.getAdapterPosition()) {
            holder.tvContent.setSelected(true);
            holder.rlItem.setSelected(true);
        } else {
            holder.tvContent.setSelected(false);
            holder.rlItem.setSelected(false);
        }
        holder.rlItem.setBackgroundResource(bgResId);
        // Loaded as a ColorStateList so the text color can vary with the selected state set above.
        holder.tvContent.setTextColor(context.getResources().getColorStateList(textColorResId));
    }

    public void setSelectedPos(int pos) {
        selectedPos = pos;
        // Full refresh, because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged();
    }

    // Picks the item background and text colors matching the reader theme
    public void setThemeType(int themeType) {
        this.themeType = themeType;
        // Only values 0 to 7 change the resources; any other value is still stored in themeType
        // but keeps the previous background and text color.
        switch (themeType) {
            case 0:
                bgResId = R.drawable.bg_speaker_origin;
                textColorResId = R.color.text_speaker_origin;
                break;
            case 1:
                bgResId = R.drawable.bg_speaker_goat;
                textColorResId = R.color.text_speaker_goat;
                break;
            case 2:
                bgResId = R.drawable.bg_speaker_white;
                textColorResId = R.color.text_speaker_white;
                break;
            case 3:
                bgResId = R.drawable.bg_speaker_night;
                textColorResId = R.color.text_speaker_night;
                break;
            case 4:
                bgResId = R.drawable.bg_speaker_ink;
                textColorResId = R.color.text_speaker_ink;
                break;
            case 5:
                bgResId = R.drawable.bg_speaker_flax;
                textColorResId = R.color.text_speaker_flax;
                break;
            case 6:
                bgResId = R.drawable.bg_speaker_pink;
                textColorResId = R.color.text_speaker_pink;
                break;
            case 7:
                bgResId = R.drawable.bg_speaker_green;
                textColorResId = R.color.text_speaker_green;
                break;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows one button per page-background choice, with each item's Drawable painted behind its row.
 * All rows share one style. Their stroke and check-mark images come from pageStyle, and only the
 * row at selectedIndex shows its check mark. setSelectedIndex takes a position, looks up its
 * PageStyle in styles and redraws every row. Item order must therefore follow the styles order.
 * For example, setSelectedIndex(3) gives BG_NIGHT, so each row gets the black stroke and check
 * image and only row 3 shows the check. Indexes outside 0 to 7 throw
 * ArrayIndexOutOfBoundsException before any state changes visibly.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class BookButtonAdapter extends BaseAdapter<Drawable, BookButtonAdapter.ViewHolder> {
    /**
     * Position of the chosen button; it starts at 0 so the first row is checked until
     * setSelectedIndex is called.
     */
    private int selectedIndex;

    private PageStyle pageStyle;
    /**
     * Position i in this array is the style for item i; both setSelectedIndex and the item list
     * depend on that order.
     */
    private PageStyle[] styles = new PageStyle[]{
            PageStyle.BG_ORIGIN,
            PageStyle.BG_GOAT,
            PageStyle.BG_WHITE,
            PageStyle.BG_NIGHT,
            PageStyle.BG_INK,
            PageStyle.BG_FLAX,
            PageStyle.BG_PINK,
            PageStyle.BG_GREEN,
    };

    public BookButtonAdapter(@NonNull Context context) {
        super(context, R.layout.book_color_button);
        pageStyle = PageStyle.BG_ORIGIN;
        this.selectedIndex = 0;
    }

    @Override
    protected void convert(ViewHolder holder, Drawable item) {
        // pageStyle is only ever assigned BG_ORIGIN or an entry of styles, so one of these eight
        // cases always matches and both images are always set. The stroke and check resources
        // therefore change on every row, not only the selected one.
        switch (pageStyle) {
            case BG_ORIGIN:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_origin);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_origin);
                break;
            case BG_PINK:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_pink);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_pink);
                break;
            case BG_GREEN:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_green);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_green);
                break;
            case BG_NIGHT:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_black);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_black);
                break;
            case BG_GOAT:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_goat);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_goat);
                break;
            case BG_WHITE:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_white);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_white);
                break;
            case BG_INK:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_ink);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_ink);
                break;
            case BG_FLAX:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_flax);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_flax);
                break;
        }
        // Only the visibility depends on position; a recycled row that was checked earlier is
        // hidden again here.
        if (holder.getAdapterPosition() == selectedIndex) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.rlBg.setBackground(item);
    }

    /**
     * The index must lie within styles; the selection and the style change together, so the
     * checked row and the colour scheme stay in step.
     */
    public void setSelectedIndex(int mIndex) {
        this.selectedIndex = mIndex;
        this.pageStyle = styles[mIndex];
        // Every row is redrawn, not just the old and new selections, because the stroke and check
        // images of all rows follow the new style.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.iv_stroke)
        ImageView ivStroke;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

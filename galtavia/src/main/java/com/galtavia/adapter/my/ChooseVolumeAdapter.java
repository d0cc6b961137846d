/*
 * Single-choice list of volumes, showing UserSections titles on the category row layout with extra
 * decoration on the first and last rows. It tracks one checked position, and check rebinds the
 * whole list whenever that position changes.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.bean.UserSections;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class ChooseVolumeAdapter extends SuperBaseAdapter<UserSections> {
    private int currentCheckedItemPosition = -1;

    public ChooseVolumeAdapter(Context context,List<UserSections> data
    ) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSections item, int position) {
        // view_1 appears only on the first row.
        if (position == 0){
            holder.getView(R.id.view_1).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.view_1).setVisibility(View.GONE);
        }
        // On the last row, view_2 replaces the v_1 divider. mData is the superclass's list. With a
        // single item the row is both first and last, so view_1 and view_2 are shown and v_1 is
        // hidden.
        if (position == mData.size() - 1){
            holder.getView(R.id.view_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.v_1).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.v_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_2).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_book_type_name,item.getTitle());
        ImageView iv_book_type = holder.getView(R.id.iv_book_type);
        // Only the matching position shows the check image; -1 matches no row.
        if (currentCheckedItemPosition == position){
            iv_book_type.setVisibility(View.VISIBLE);
        }else {
            iv_book_type.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, UserSections item) {
        return R.layout.item_book_type;
    }

    /**
     * 单选
     *
     * @param position
     */
    public void setDefaultCheckedItemPosition(int position) {
        currentCheckedItemPosition = position;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    /**
     * 单选
     *
     * @param position
     */
    public void check(int position) {
        // Rebinding every row removes the mark from the former selection.
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}

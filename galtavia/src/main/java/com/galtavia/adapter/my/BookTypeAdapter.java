/*
 * Single-choice list of book categories. It keeps one checked position, and each bound row shows
 * its check image only when its position matches that value.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.bean.PublicationBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class BookTypeAdapter extends SuperBaseAdapter<PublicationBean.CategoryBean> {
    /**
     * A value of -1 means nothing is checked, since no row position is negative.
     */
    private int currentCheckedItemPosition = -1;

    public BookTypeAdapter(Context context, List<PublicationBean.CategoryBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicationBean.CategoryBean item, int position) {
        // Logs each category name at error level on every bind.
        Log.e("TAG","分类："+item.getCname());
        holder.setText(R.id.tv_book_type_name,item.getCname());
        ImageView iv_book_type = holder.getView(R.id.iv_book_type);
        if (currentCheckedItemPosition == position){
            iv_book_type.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the image's space, so the name does not shift when
            // the selection moves.
            iv_book_type.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, PublicationBean.CategoryBean item) {
        return R.layout.item_book_type;
    }

    /**
     * 单选
     *
     * @param position
     */
    public void setDefaultCheckedItemPosition(int position) {
        // Stores the position without refreshing. Use it before the first bind, or follow it with
        // a refresh.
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
        // Updates the position, then rebinds all rows, which clears the old check mark and shows
        // the new one.
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}

/*
 * Single-choice list of editors shown by nickname, reusing the category row layout. It keeps one
 * checked position and shows the check image only on the row whose position matches it.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.bean.PublicationBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 选择责任编辑
 */

public class ChooseEditorAdapter extends SuperBaseAdapter<PublicationBean.EditorListBean> {
    /**
     * A value of -1 marks that no editor is selected.
     */
    private int currentCheckedItemPosition = -1;

    public ChooseEditorAdapter(Context context, List<PublicationBean.EditorListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicationBean.EditorListBean item, int position) {
        holder.setText(R.id.tv_book_type_name,item.getNickname());
        ImageView iv_book_type = holder.getView(R.id.iv_book_type);
        // INVISIBLE keeps the image's space reserved, so nicknames stay aligned whether or not
        // their row is checked.
        if (currentCheckedItemPosition == position){
            iv_book_type.setVisibility(View.VISIBLE);
        }else {
            iv_book_type.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, PublicationBean.EditorListBean item) {
        return R.layout.item_book_type;
    }

    /**
     * 单选
     *
     * @param position
     */
    public void setDefaultCheckedItemPosition(int position) {
        // Stores the choice without a refresh; check does both.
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
        // Runs a full refresh so the previously checked row is rebound and loses its mark.
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}

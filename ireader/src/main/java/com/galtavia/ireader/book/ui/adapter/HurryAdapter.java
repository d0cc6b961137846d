/*
 * Shows a ranked list of Hurry entries in the book_hurry item layout. Each row gets a numbered
 * nickname, the entry's number and an avatar that also carries the user id. ViewHolder binds its
 * views once when it is built, and bindItem refills them every time a row is shown.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Hurry;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class HurryAdapter extends BaseAdapter<Hurry, HurryAdapter.ViewHolder> {

    public HurryAdapter(@NonNull Context context) {
        super(context, R.layout.book_hurry);
    }

    @Override
    protected void bindItem(ViewHolder holder, Hurry item) {
        // Only the first row shows the tip strip. The else branch is needed because a recycled
        // holder keeps the visibility it had for its last row.
        if (holder.getAdapterPosition() == 0) {
            holder.llTip.setVisibility(View.VISIBLE);
        } else {
            holder.llTip.setVisibility(View.GONE);
        }
        // The rank is the position plus one, so position 0 with the nickname "reader" shows
        // "1.reader".
        holder.mTvName.setText(
                (holder.getAdapterPosition() + 1) + "." + item.getUser_nickname());
        holder.mTvValue.setText(String.valueOf(item.getNumber()));
        holder.mIvHead.setUser_id(item.getUser_id());
        holder.mIvHead.setUrl(item.getUser_head());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_head)
        HeaderView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ll_tip)
        LinearLayout llTip;
        @BindView(R.id.tv_value)
        TextView mTvValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a grid or list of DefaultHead avatars with exactly one highlighted at a time. bindItem
 * loads each avatar image round. It then compares the row's adapter position with the shared
 * selectedPosition to show either the border or the plain background. setSelectedPosition moves
 * the highlight and rebinds every row.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.entity.DefaultHead;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class AvatarAdatper extends BaseAdapter<DefaultHead, AvatarAdatper.ViewHolder> {

    /**
     * Starts at 0, so the first avatar is highlighted until another position is set.
     */
    private int selectedPosition = 0;

    public AvatarAdatper(@NonNull Context context) {
        super(context, R.layout.item_avatar);
    }

    @Override
    protected void bindItem(AvatarAdatper.ViewHolder holder, DefaultHead item) {
        MyGlideApp.with(context).loadRound(item.getHead_src())
                .into(holder.ivAvatar);

        // The selected row shows its border and hides the background; every other row does the
        // reverse. Both views are set in both branches, so a recycled row never keeps the previous
        // row's state.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.rlBorder.setVisibility(View.VISIBLE);
            holder.ivBg.setVisibility(View.GONE);
        } else {
            holder.rlBorder.setVisibility(View.GONE);
            holder.ivBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A full rebind is needed because both the old and the new selected rows must change.
     */
    public void setSelectedPosition(int mIndex) {
        selectedPosition = mIndex;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.rl_border)
        RelativeLayout rlBorder;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Binds each suggestion message into a chat-style row with two mirrored halves, one for the user's
 * own messages and one for official replies. convert picks the half from is_self, then shows
 * either the image or the remark text inside that half. In both halves it sets the time line from
 * update_time. The holder gets its views from the generated binder when it is constructed.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class MsgSuggestAdapter extends BaseAdapter<MsgSuggest, MsgSuggestAdapter.ViewHolder> {


    public MsgSuggestAdapter(@NonNull Context context) {
        // Every row inflates message_suggest, which must hold both halves, because convert only
        // switches their visibility.
        super(context, R.layout.message_suggest);
    }


    @Override
    protected void convert(ViewHolder holder, MsgSuggest item) {
        // Only an is_self of 1 counts as the user's own message, so 0 or any other value is shown
        // on the official side. Each bind sets the visibility of both halves because holders are
        // recycled, and a row that last showed a self message would otherwise keep that layout.
        if (item.getIs_self() == 1) {
            holder.rlSelf.setVisibility(View.VISIBLE);
            holder.rlOfficial.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and "" alike, so a message without an image shows its
            // remark. For example, img null and remark "hi" shows "hi" with the image hidden. A
            // non-empty img hides the text, so the remark is not shown at all.
            if(TextUtils.isEmpty(item.getImg())){
                holder.ivRight.setVisibility(View.GONE);
                holder.tvRight.setVisibility(View.VISIBLE);
                holder.tvRight.setText(item.getRemark());
            }else{
                holder.ivRight.setVisibility(View.VISIBLE);
                holder.tvRight.setVisibility(View.GONE);
                MyGlideApp.with(context).loadXY(item.getImg()).into(holder.ivRight);
            }

            holder.tvTimeRight.setText(TimeUtils.getStrTimeNew(item.getUpdate_time()));
        } else {
            holder.rlSelf.setVisibility(View.GONE);
            holder.rlOfficial.setVisibility(View.VISIBLE);
            // Mirrors the self branch on the left-hand views, and here too both the image and the
            // text get their visibility set on every bind.
            if(TextUtils.isEmpty(item.getImg())){
                holder.ivLeft.setVisibility(View.GONE);
                holder.tvLeft.setVisibility(View.VISIBLE);
                holder.tvLeft.setText(item.getRemark());
            }else{
                holder.ivLeft.setVisibility(View.VISIBLE);
                holder.tvLeft.setVisibility(View.GONE);
                MyGlideApp.with(context).loadXY(item.getImg()).into(holder.ivLeft);
            }
            holder.tvTimeLeft.setText(TimeUtils.getStrTimeNew(item.getUpdate_time()));

        }
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_time_right)
        TextView tvTimeRight;
        @BindView(R.id.rl_self)
        LinearLayout rlSelf;
        @BindView(R.id.iv_left)
        ImageView ivLeft;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_time_left)
        TextView tvTimeLeft;
        @BindView(R.id.rl_official)
        LinearLayout rlOfficial;

        public ViewHolder(View v) {
            super(v);
            // Binding in the constructor fills the annotated fields before convert can use them.
            ButterKnife.bind(this, v);

        }
    }
}

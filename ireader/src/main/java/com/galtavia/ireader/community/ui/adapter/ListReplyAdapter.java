/*
 * Fills one reply row from a ListReply. It sets the sender's nickname, avatar and user id on
 * HeaderView, the reply text after FormatTextUtil formatting and RichTextHelper rendering, the
 * minute-level time, the like count with its selected state, an optional "回复@" target line and the
 * finance level. It also registers clicks on the like count and the option view, so the adapter's
 * item-child click listener receives them.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.list.ListReply;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

public class ListReplyAdapter extends BaseAdapter<ListReply, ListReplyAdapter.ViewHolder> {

    public ListReplyAdapter(@NonNull Context context) {
        super(context, R.layout.list_relay);
    }

    @Override
    protected void convert(ViewHolder helper, ListReply item) {
        helper.tvName.setText(item.getUser_nickname());
        helper.ivHead.setUrl(item.getUser_head());
        helper.ivHead.setUser_id(item.getForm_uid());
        // The raw content is reformatted before rendering, so what RichTextHelper puts into
        // tvContent is the formatted string, not getReply_content as stored.
        String formatBook = FormatTextUtil.INSTANCE.formatReplyContent(item.getReply_content());
        RichTextHelper.setRichText(formatBook,helper.tvContent);
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A count of 0 shows the label "赞" instead of "0"; a count of 5 shows "5". The selected
        // state follows isDing.
        helper.tvThumbNum.setText(item.getLike_num()==0?"赞":String.valueOf(item.getLike_num()));
        helper.tvThumbNum.setSelected(item.isDing());

        // Only reply_type 0 hides the target line, and GONE also removes its space; any other
        // value shows "回复@" plus the target nickname. Both branches set visibility because a
        // reused holder may still have the previous row's state.
        if (item.getReply_type() == 0) {
            helper.tvTo.setVisibility(View.GONE);
        } else {
            helper.tvTo.setVisibility(View.VISIBLE);
            helper.tvTo.setText(new StringBuilder()
                    .append("回复@")
                    .append(item.getTouser_nickname()));
        }

        helper.levelView.setLevel(item.getUser_finance_level());
        helper.addOnClickListener(R.id.tv_thumb_num);
        // No ViewHolder field binds iv_option, so the listener is attached by id alone.
        helper.addOnClickListener(R.id.iv_option);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_to)
        TextView tvTo;
        /**
         * tv_content and tv_time resolve in com.galtavia.R, while the other ids here come from
         * this module's R.
         */
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

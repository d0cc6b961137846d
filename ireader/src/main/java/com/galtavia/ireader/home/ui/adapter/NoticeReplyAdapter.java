/*
 * Displays NoticeReply items in notice_reply rows through BaseAdapter, which passes each item and
 * its ButterKnife-bound ViewHolder to bindItem. bindItem writes the name, head, level, formatted
 * reply text and time, and sets the like counter and its selected state. It shows the reply-target
 * line only for a non-zero reply type. The like counter is the only view registered for child
 * clicks.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.home.server.entity.NoticeReply;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

public class NoticeReplyAdapter extends BaseAdapter<NoticeReply, NoticeReplyAdapter.ViewHolder> {

    public NoticeReplyAdapter(@NonNull Context context) {
        super(context, R.layout.notice_reply);
    }

    @Override
    protected void bindItem(ViewHolder holder, NoticeReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getReply_content()));
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Zero likes show the label 赞; any other count shows the number, so 5 likes gives 5.
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        holder.levelView.setLevel(item.getUser_finance_level());
        // A reply_type of 0 hides the target line. Any other value shows 回复@ followed by the
        // recipient's nickname, so the nickname abc gives 回复@abc. Both branches set visibility
        // explicitly because a recycled holder may still carry the previous row's state.
        if (item.getReply_type() == 0) {
            holder.tvTo.setVisibility(View.GONE);
        } else {
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText("回复@" +item.getTouser_nickname());
        }
        holder.addOnClickListener(R.id.tv_thumb_num);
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

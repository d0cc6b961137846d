/*
 * Displays NoticeComment items in notice_comment rows. BaseAdapter calls bindItem with each item
 * and a ViewHolder whose views ButterKnife bound in its constructor. bindItem fills in the head,
 * name and level, the formatted content and time, and the reply and like counters. It also
 * registers both counters for child clicks.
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
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

/**
 * 点评
 */
public class NoticeAdapter extends BaseAdapter<NoticeComment, NoticeAdapter.ViewHolder> {

    public NoticeAdapter(@NonNull Context context) {
        super(context, R.layout.notice_comment);
    }

    @Override
    protected void bindItem(ViewHolder holder, NoticeComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        holder.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getComment_content()));
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows the label 评论 instead of a number: a count of 0 gives 评论 and a count
        // of 12 gives 12. The like counter below follows the same rule with the label 赞.
        holder.tvCommentNum.setText(item.getCount() == 0 ? "评论" : String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.levelView.setCommentLevel(item.getUser_finance_level());
        // The selected state follows item.isDing(), so the like counter's appearance can reflect
        // it.
        holder.tvThumbNum.setSelected(item.isDing());
        // These ids are added to the holder's child-click set on every bind. Taps on the two
        // counters then reach the adapter's child-click listener rather than the row click.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.tv_comment_num);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Renders replies to a segment comment as list rows with author, avatar, reply text, time, like
 * count, fan level and, for replies aimed at another user, that user's name. convert fills one
 * recycled row from one item and greys deleted replies with a color chosen by the current night
 * mode. It also registers the like count and the option button for child clicks.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.segment.SegmentReply;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;

public class SegmentReplyAdapter extends BaseAdapter<SegmentReply, SegmentReplyAdapter.ViewHolder> {
    public SegmentReplyAdapter(@NonNull Context context) {
        super(context, R.layout.chapter_reply);
    }

    @Override
    protected void convert(ViewHolder holder, SegmentReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.tvContent.setText(item.getReply_content());
        // An is_delete of 1 uses the hint color and any other value the normal text color; each
        // branch takes the night variant when ThemeManager reports night mode, and both set a
        // color so a recycled row drops the previous item's.
        if (item.getIs_delete() == 1) {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // No likes shows a fixed label, otherwise the number, e.g. 12.
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // A reply_type of 0 hides the target line; any other value shows a fixed prefix, then @
        // and the target nickname.
        if (item.getReply_type() == 0) {
            holder.tvTo.setVisibility(View.GONE);
        } else {
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText("回复@" + item.getTouser_nickname());
        }
        holder.tagView.setLevelTag(item.getFanslevel(), item.getFanslevelname());

        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Fills list_comment rows from ListComment items: author name and avatar, level, rich-text
 * content, creation time, and reply and like counts. The like count and the iv_option view are
 * registered as child clicks, so taps on them reach the adapter's child-click listener instead of
 * being handled here.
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
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

public class ListCommentAdapter extends BaseAdapter<ListComment,ListCommentAdapter.ViewHolder>{

    public ListCommentAdapter(@NonNull Context context) {
        super(context, R.layout.list_comment);
    }

    @Override
    protected void convert(ViewHolder holder, ListComment item) {
        holder.tvName.setText(item.getUser_nickname());
        // The avatar's user id is getForm_uid, set before the avatar URL.
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        // Comment text passes through FormatTextUtil.formatReplyContent before RichTextHelper
        // renders it.
        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatReplyContent(item.getComment_content()),holder.tvContent);
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        holder.levelView.setLevel(item.getUser_finance_level());
        // A zero count shows a label instead of a number: count 0 shows "回复" (reply), count 3
        // shows "3". The like count below works the same way with "赞" (like).
        holder.tvCommentNum.setText(item.getCount()==0?"回复":String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num()==0?"赞":String.valueOf(item.getLike_num()));
        // The selected state mirrors item.isDing(), so the like view's selected appearance follows
        // it.
        holder.tvThumbNum.setSelected(item.isDing());
        holder.addOnClickListener(R.id.tv_thumb_num);
        // iv_option has no bound field; its id is only registered for child clicks.
        holder.addOnClickListener(R.id.iv_option);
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

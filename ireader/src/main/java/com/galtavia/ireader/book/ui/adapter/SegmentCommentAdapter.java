/*
 * Renders segment comments as list rows, each either a text comment or an audio comment with a
 * play button, plus author, time, counts, fan level and pinned or featured badges. The base
 * adapter is given R.layout.segment_comment, and convert fills one recycled row from one item.
 * Taps on the like count and the audio button go to the adapter's child-click handling.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;

public class SegmentCommentAdapter extends BaseAdapter<SegmentComment, SegmentCommentAdapter.ViewHolder> {
    public SegmentCommentAdapter(@NonNull Context context) {
        super(context, R.layout.segment_comment);
    }

    @Override
    protected void convert(ViewHolder holder, SegmentComment item) {
        // With this holder's setGone, true shows the view and false removes it from layout, so
        // type 1 shows the text and type 2 the audio button, while any other type shows neither;
        // the reply count keeps its space when hidden.
        holder.setGone(com.galtavia.R.id.tv_content, item.getType() == 1);
        holder.setGone(R.id.tv_audio, item.getType() == 2);
        holder.setVisible(R.id.tv_comment_num, item.getType() == 1);

        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        holder.tvContent.setText(item.getComment_content());

        // Audio comment whose recording is gone: show a placeholder text instead
        if (item.getType() == 2 && item.getAudio().isEmpty()) {
            holder.setGone(com.galtavia.R.id.tv_content, true);
            holder.setGone(R.id.tv_audio, false);
            // Runs after the content setText so the placeholder replaces it; tv_content is shown
            // and tv_audio removed, reversing the type 2 settings above.
            holder.setText(com.galtavia.R.id.tv_content, "该配音已被删除");
        }
        Drawable drawable;
        if (item.isPlay()) {
            drawable = context.getDrawable(R.mipmap.audio_play_icon);
        } else {
            drawable = context.getDrawable(R.mipmap.audio_play_blue);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have zero size; the play icon is picked when item.isPlay() is true.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvAudio.setCompoundDrawables(drawable, null, null, null);

        // Two apostrophes follow the duration, e.g. an audio_time of 15 shows 15''.
        holder.tvAudio.setText(item.getAudio_time() + "''");
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows a fixed label instead of 0, while e.g. a count of 3 shows 3; likes
        // below follow the same rule.
        holder.tvCommentNum.setText(item.getCount() == 0 ? "回复" : String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());

        // Both branches set visibility because rows are recycled, and a badge shown for an earlier
        // item would otherwise stay.
        if (item.isTop()) {
            holder.ivDing.setVisibility(View.VISIBLE);
        } else {
            holder.ivDing.setVisibility(View.GONE);
        }
        if (item.isStar()) {
            holder.ivJing.setVisibility(View.VISIBLE);
        } else {
            holder.ivJing.setVisibility(View.GONE);
        }

        holder.tagView.setLevelTag(item.getFanslevel(), item.getFanslevelname());

        // Registered on every bind; clicks on these child views go to the adapter's child-click
        // listener rather than the row click.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.tv_audio);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_audio)
        TextView tvAudio;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

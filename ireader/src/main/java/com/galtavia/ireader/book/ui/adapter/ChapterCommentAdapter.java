/*
 * Fills chapter-comment rows with the author's name and avatar, the content, the time, reply and
 * like counts, and pinned and featured badges. The views come from BaseChapterCommentAdapter's
 * holder. The like count is also registered as a child click target, so the host's child-click
 * listener handles taps on it.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.libbase.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 本章点评
 */

public class ChapterCommentAdapter extends BaseChapterCommentAdapter<ChapterComment> {


    public ChapterCommentAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, ChapterComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());

        holder.tvContent.setText(item.getComment_content());

        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows a label in place of a number. For example, 0 replies shows "回复" and 3
        // shows "3". The like count on the next line follows the same rule, showing "赞" for zero.
        holder.tvCommentNum.setText(item.getCount() == 0 ? "回复" : String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // Each badge gets both of its visibility branches, so a recycled row never keeps a badge
        // from an earlier item.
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

        holder.tagView.setLevelTag((item.getFanslevel()), item.getFanslevelname());
        // Taps on tv_thumb_num go to the adapter's child-click listener rather than to the row
        // click.
        holder.addOnClickListener(R.id.tv_thumb_num);
    }


}

/*
 * Fills reply rows with the author's name and avatar, the content, the time and the like count.
 * The views come from BaseChapterReplyAdapter's holder. Any reply whose reply_type is non-zero
 * also shows a "回复@nickname" line that names the user being replied to.
 */
package com.galtavia.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.chapter.ChapterReply;
import com.galtavia.libbase.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 本章点评 回复-或读者书评-回复
 */

public class ChapterReplyAdapter extends BaseChapterReplyAdapter<ChapterReply> {


    public ChapterReplyAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder helper, ChapterReply item) {
        helper.tvName.setText(item.getUser_nickname());

        helper.ivHead.setUrl(item.getUser_head());
        helper.ivHead.setUser_id(item.getForm_uid());

        helper.tvContent.setText(item.getReply_content());

        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Zero likes shows the label "赞"; any other count shows the number itself.
        helper.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        helper.tvThumbNum.setSelected(item.isDing());
        // A reply_type of 0 hides the target line. Any other value shows it; for example, a
        // touser_nickname of "abc" gives "回复@abc".
        if (item.getReply_type() == 0) {
            helper.tvTo.setVisibility(View.GONE);
        } else {
            helper.tvTo.setVisibility(View.VISIBLE);
            helper.tvTo.setText("回复@" + item.getTouser_nickname());
        }
        helper.tagView.setLevelTag((item.getFanslevel()), item.getFanslevelname());
        // The like count and the options icon both report to the same child-click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.tv_thumb_num);
        helper.addOnClickListener(R.id.iv_option);

    }

}

/*
 * Draws a thread's comments by reusing BlogReplyAdapter's row with the item_blog_comment layout.
 * Under each comment it previews at most two replies and, when the server counts more than two,
 * adds a line leading to all of them. ll_reply and tv_more are registered as child clicks for the
 * hosting screen to handle.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.libbase.utils.FormatTextUtil;
import java.util.List;

/**
 * A thread's comments: each row as a reply row, with its first two replies under it and, when
 * there are more, the way to all of them. The replies and "more" are child clicks.
 */
public class BlogCommentAdapter extends BlogReplyAdapter {

    public BlogCommentAdapter(@NonNull Context context) {
        super(context, 0, R.layout.item_blog_comment);
    }

    @Override
    protected void convert(ViewHolder holder, BlogComment item) {
        // The parent draws the shared reply parts first. This override only adds the preview block
        // on top.
        super.convert(holder, item);
        List<BlogComment> replies = item.getReplylist();
        // A null reply list is treated as empty, so the whole preview block is hidden.
        int count = replies == null ? 0 : replies.size();
        // setGone shows the view when the flag is true and removes it otherwise. For example, with
        // one reply, the block and the first line show and the second line is gone.
        holder.setGone(R.id.ll_reply, count > 0);
        holder.setGone(R.id.tv_reply_first, count > 0);
        holder.setGone(R.id.tv_reply_sec, count > 1);
        if (count > 0) {
            holder.setText(R.id.tv_reply_first, replyLine(replies.get(0)));
        }
        if (count > 1) {
            holder.setText(R.id.tv_reply_sec, replyLine(replies.get(1)));
        }
        // The "more" line is based on the server's reply_count, not the preview list's size. For
        // example, reply_count 5 shows it with the number 5, while reply_count 2 hides it.
        holder.setGone(R.id.tv_more, item.getReply_count() > 2);
        // The text is set even when the line is hidden, which keeps a recycled row from showing
        // another comment's count.
        holder.setText(R.id.tv_more, "查看全部" + item.getReply_count() + "条回复 >");
        holder.addOnClickListener(R.id.ll_reply);
        holder.addOnClickListener(R.id.tv_more);
    }

    private static String replyLine(BlogComment reply) {
        // A reply without a user gets an empty name, so the line starts with the colon.
        String name = reply.getUser() == null ? "" : reply.getUser().getUser_nickname();
        // The summary is preferred; without one, the formatted HTML content is used. If both are
        // empty, the fixed placeholder for an image comment is shown.
        String content = TextUtils.isEmpty(reply.getSummary()) ? FormatTextUtil.INSTANCE.formatReplyContent(reply.getHtml_content())
                : reply.getSummary();
        return name + "：" + (TextUtils.isEmpty(content) ? "图片评论" : content);
    }
}

/*
 * Binds one reply, a Post typed with String, into a row built by the base chapter reply adapter.
 * Unlike the chapter comment adapter, it reads the nested User with no null checks, so every reply
 * post needs a user or binding throws. Besides the name, avatar, content, time and likes, it shows
 * a reply-target line with the replied user's nickname. Both the like count and the option view
 * are registered for clicks.
 */
package com.galtavia.ireader.listen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.BaseChapterReplyAdapter;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.listen.server.entity.Replyuser;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ListenChapterReplyAdapter extends BaseChapterReplyAdapter<Post<String>> {
    public ListenChapterReplyAdapter(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void convert(@NotNull BaseChapterReplyAdapter.ViewHolder viewHolder, @NotNull Post<String> post) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(post, "item");
        viewHolder.setText(R.id.tv_name, post.getUser().getUser_nickname());
        HeaderView headerView = (HeaderView) viewHolder.getView(R.id.iv_head);
        headerView.setUrl(post.getUser().getUser_head());
        // Here the avatar's id comes from the User object, not from the post's user_id field.
        headerView.setUser_id(post.getUser().getUser_id());
        viewHolder.setText(com.galtavia.R.id.tv_content, post.getContent());
        viewHolder.setText(com.galtavia.R.id.tv_time, TimeUtils.formatMinute(post.getCreate_time()));
        TextView textView = (TextView) viewHolder.getView(R.id.tv_thumb_num);
        // A like count of zero shows the fixed label, and any other count shows its digits.
        textView.setText(post.getLike_count() == 0 ? "赞" : String.valueOf(post.getLike_count()));
        textView.setSelected(post.is_like());
        TextView textView2 = (TextView) viewHolder.getView(R.id.tv_to);
        // The target line is hidden only when the two ids match: comment_post_id 10 with
        // reply_post_id 10 gives GONE, while reply_post_id 15 gives VISIBLE.
        textView2.setVisibility(post.getComment_post_id() == post.getReply_post_id() ? View.GONE : View.VISIBLE);
        Replyuser replyuser = post.getReplyuser();
        textView2.setText(Intrinsics.stringPlus("回复@", replyuser == null ? null : replyuser.getUser_nickname()));
        ((TagView) viewHolder.getView(R.id.tagView)).setTag(post.getUser().getFans_level(), post.getUser().getFans_level_name());
        viewHolder.addOnClickListener(R.id.tv_thumb_num);
        viewHolder.addOnClickListener(R.id.iv_option);
    }
}

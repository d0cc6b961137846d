/*
 * Binds one chapter comment, a Post typed with String, into a row built by the base chapter
 * comment adapter. The name, avatar picture and fan-level tag come from the nested User, which may
 * be null, so each falls back to null or level 0. The post itself always supplies the content,
 * time, counters and the top and best markers. The like count view is registered for clicks as the
 * last step.
 */
package com.galtavia.ireader.listen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.BaseChapterCommentAdapter;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.listen.server.entity.User;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ListenChapterCommentAdapter extends BaseChapterCommentAdapter<Post<String>> {
    public ListenChapterCommentAdapter(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void convert(@NotNull BaseChapterCommentAdapter.ViewHolder viewHolder, @NotNull Post<String> post) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(post, "item");
        User user = post.getUser();
        viewHolder.setText(R.id.tv_name, user == null ? null : user.getUser_nickname());
        HeaderView headerView = (HeaderView) viewHolder.getView(R.id.iv_head);
        // The avatar's user id comes from the post rather than from the User object, so it is
        // still set when user is null.
        headerView.setUser_id(post.getUser_id());
        headerView.setUrl(user == null ? null : user.getUser_head());
        String fansLevelName = null;
        viewHolder.setText(com.galtavia.R.id.tv_content, post.getContent());
        viewHolder.setText(com.galtavia.R.id.tv_time, TimeUtils.formatMinute(post.getCreate_time()));
        // A zero count shows the fixed label instead of a number: reply_count 0 gives the label,
        // and 12 gives "12".
        viewHolder.setText(R.id.tv_comment_num, post.getReply_count() == 0 ? "回复" : String.valueOf(post.getReply_count()));
        TextView textView = (TextView) viewHolder.getView(R.id.tv_thumb_num);
        textView.setText(post.getLike_count() == 0 ? "赞" : String.valueOf(post.getLike_count()));
        textView.setSelected(post.is_like());
        viewHolder.setGone(R.id.iv_ding, post.getIstop());
        viewHolder.setGone(R.id.iv_jing, post.getIsbest());
        TagView tagView = (TagView) viewHolder.getView(R.id.tagView);
        // With no user, the tag receives level 0 and a null name together in the setLevelTag call
        // below.
        int fans_level = user == null ? 0 : user.getFans_level();
        if (user != null) {
            fansLevelName = user.getFans_level_name();
        }
        tagView.setLevelTag(fans_level, fansLevelName);
        viewHolder.addOnClickListener(R.id.tv_thumb_num);
    }
}

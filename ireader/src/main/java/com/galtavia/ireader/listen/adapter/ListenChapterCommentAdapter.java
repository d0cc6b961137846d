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

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\f\u0010\rJ%\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\u000e"}, d2 = {"Lcom/galtavia/ireader/listen/adapter/ListenChapterCommentAdapter;", "Lcom/galtavia/ireader/book/ui/adapter/BaseChapterCommentAdapter;", "Lcom/galtavia/ireader/listen/server/entity/Post;", "", "Lcom/galtavia/ireader/book/ui/adapter/BaseChapterCommentAdapter$ViewHolder;", "holder", "item", "Lf/k2;", "x", "(Lcom/galtavia/ireader/book/ui/adapter/BaseChapterCommentAdapter$ViewHolder;Lcom/galtavia/ireader/listen/server/entity/Post;)V", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "app_release"}, k = 1, mv = {1, 5, 1})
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
        headerView.setUser_id(post.getUser_id());
        headerView.setUrl(user == null ? null : user.getUser_head());
        String fansLevelName = null;
        viewHolder.setText(com.galtavia.R.id.tv_content, post.getContent());
        viewHolder.setText(com.galtavia.R.id.tv_time, TimeUtils.formatMinute(post.getCreate_time()));
        viewHolder.setText(R.id.tv_comment_num, post.getReply_count() == 0 ? "回复" : String.valueOf(post.getReply_count()));
        TextView textView = (TextView) viewHolder.getView(R.id.tv_thumb_num);
        textView.setText(post.getLike_count() == 0 ? "赞" : String.valueOf(post.getLike_count()));
        textView.setSelected(post.is_like());
        viewHolder.setGone(R.id.iv_ding, post.getIstop());
        viewHolder.setGone(R.id.iv_ding, post.getIsbest());
        TagView tagView = (TagView) viewHolder.getView(R.id.tagView);
        int fans_level = user == null ? 0 : user.getFans_level();
        if (user != null) {
            fansLevelName = user.getFans_level_name();
        }
        tagView.setLevelTag(fans_level, fansLevelName);
        viewHolder.addOnClickListener(R.id.tv_thumb_num);
    }
}

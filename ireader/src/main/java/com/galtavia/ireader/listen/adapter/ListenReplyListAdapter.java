/*
 * Binds one reply row of a listen post for the base reply adapter: the author's avatar and
 * nickname, the formatted text, the time to the minute, and the like and reply counts. The like
 * area and the option icon are only registered as clickable children here, so the screen that owns
 * the adapter decides what their taps do.
 */
package com.galtavia.ireader.listen.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.BaseReplyListAdapter;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.widget.FormatContentView;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

/**
 * The replies under a listen post, one row each: who wrote it, what, when, and its likes and
 * replies.
 */
public class ListenReplyListAdapter extends BaseReplyListAdapter<Post<List<String>>> {

    public ListenReplyListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder helper, Post<List<String>> item) {
        // The header view is given the user id along with the avatar's URL.
        HeaderView head = helper.getView(R.id.iv_head);
        head.setUser_id(item.getUser_id());
        head.setUrl(item.getUser().getUser_head());
        helper.setText(R.id.tv_name, item.getUser().getUser_nickname());
        ((FormatContentView) helper.getView(com.galtavia.R.id.tv_comment)).setContent(item.getContent());
        helper.setText(com.galtavia.R.id.tv_time, TimeUtils.formatMinute(item.getCreate_time()));
        // A count of zero shows the label 赞 in place of a number. For example, 0 likes reads 赞 and
        // 3 likes reads 3. The reply count below follows the same rule with 回复.
        helper.setText(R.id.tv_like_num, item.getLike_count() == 0 ? "赞" : String.valueOf(item.getLike_count()));
        helper.getView(R.id.iv_like).setSelected(item.is_like());
        helper.setText(R.id.tv_comment_num, item.getReply_count() == 0 ? "回复" : String.valueOf(item.getReply_count()));
        // No handler is attached here; each tap reaches the adapter's child-click listener
        // together with the row's position.
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.iv_option);
    }
}

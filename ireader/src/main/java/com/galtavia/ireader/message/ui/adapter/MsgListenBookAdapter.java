/*
 * Binds MsgListenListBean items, which are replies to the user's audiobook or episode comments,
 * into the msg_book layout. Each row shows the replier with avatar and level, the reply text, the
 * quoted original comment with its author, the time and the audiobook title. An episode line
 * appears only when an episode is attached. Taps on the book title go to the host's child click
 * listener.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.message.server.entity.MsgListenListBean;
import com.galtavia.ireader.user.server.entity.UserX;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MsgListenBookAdapter extends BaseQuickAdapter<MsgListenListBean, BaseViewHolder> {
    public MsgListenBookAdapter(@NotNull List<MsgListenListBean> list) {
        super(R.layout.msg_book, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MsgListenListBean item) {
        HeaderView view = (HeaderView) helper.getView(R.id.iv_head);
        // The user, the reply with its own user, and the listen entry are used without null
        // checks, so every item must carry them.
        UserX user = item.getUser();
        view.setUser_id(user.getUser_id());
        view.setUrl(user.getUser_head());
        helper.setText(R.id.tv_name, user.getUser_nickname());
        ((LevelView) helper.getView(R.id.levelView)).setLevel(user.getUser_finance_level());
        // The author of the quoted comment gets a trailing colon before the comment text.
        helper.setText(R.id.tv_comment_user, item.getReply().getUser().getUser_nickname() + ":");
        helper.setText(com.galtavia.R.id.tv_time, TimeUtils.getStrTimeNew(item.getCreateTime()));
        RichTextHelper.setRichText(item.getContent(), (TextView) helper.getView(R.id.tv_reply));
        // tv_comment and tv_time resolve through com.galtavia.R, not the app R.
        RichTextHelper.setRichText(item.getReply().getContent(), (TextView) helper.getView(com.galtavia.R.id.tv_comment));
        // A non-zero episode id means the reply was to an episode comment; zero means an audiobook
        // comment.
        helper.setText(R.id.tv_from, item.getEpisodeId() != 0 ? "评论了我的 有声集评" : "评论了我的 有声书评");
        helper.setText(R.id.tv_book, "《" + item.getListen().getTitle() + "》");
        Episode episode = item.getEpisode();
        if (episode != null) {
            helper.setText(R.id.tv_item, item.getEpisode().getTitle());
        }
        // Visibility is set on every bind, so a recycled row without an episode hides the line
        // left over from another item.
        helper.setGone(R.id.tv_item, episode != null);
        helper.addOnClickListener(R.id.tv_book);
    }
}

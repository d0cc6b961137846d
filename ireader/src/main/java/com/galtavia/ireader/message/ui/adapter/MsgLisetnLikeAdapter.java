/*
 * Binds MsgListenLikeBean items, which are likes on the user's audiobook or episode reviews, into
 * the msg_like_book row layout through BaseQuickAdapter's convert. Each row shows the liker, the
 * time, the audiobook title, the liked post text and, when present, the episode title. Child
 * clicks are registered on the title and episode line.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.listen.server.entity.User;
import com.galtavia.ireader.message.server.entity.MsgListenLikeBean;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MsgLisetnLikeAdapter extends BaseQuickAdapter<MsgListenLikeBean, BaseViewHolder> {
    public MsgLisetnLikeAdapter(@NotNull List<MsgListenLikeBean> list) {
        super(R.layout.msg_like_book);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MsgListenLikeBean item) {
        User user = item.getUser();
        // setVisible hides the avatar as INVISIBLE, which keeps its space when there is no user.
        helper.setVisible(R.id.iv_head, user != null);
        if (user == null) {
            helper.setText(R.id.tv_name, "");
        } else {
            HeaderView view = (HeaderView) helper.getView(R.id.iv_head);
            view.setUser_id(user.getUser_id());
            view.setUrl(user.getUser_head());
            helper.setText(R.id.tv_name, user.getUser_nickname());
        }
        helper.setText(com.galtavia.R.id.tv_time, TimeUtils.getStrTimeNew(item.getCreateTime()));
        // getListen and getPost are dereferenced without checks, so each item must carry both.
        helper.setText(R.id.tv_work_name, "《" + item.getListen().getTitle() + "》");
        // A non-zero episode id selects the episode-review label; zero selects the
        // audiobook-review label.
        helper.setText(R.id.tv_from, item.getEpisodeId() != 0 ? "赞了我有有声集评" : "赞了我有有声书评");
        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatCommentContent(item.getPost().getContent()),
                (TextView) helper.getView(R.id.tv_reply));
        // The episode container is hidden first and shown again only when the item has an episode,
        // so a recycled row doesn't keep another item's container.
        helper.setGone(R.id.ll, false);
        if (item.getEpisode() != null) {
            helper.setGone(R.id.ll, true);
            helper.setGone(R.id.tv_item, true);
            helper.setText(R.id.tv_item, item.getEpisode().getTitle());
        }
        helper.addOnClickListener(R.id.tv_work_name);
        helper.addOnClickListener(R.id.tv_item);
    }
}

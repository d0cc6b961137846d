/*
 * Fills each row of the message index with a category's name, latest content, date and an unread
 * red dot. It also picks the category icon from the item's type string. The rows use the
 * item_msg_index layout, and the list of categories is passed in at construction.
 */
package com.galtavia.ireader.message.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.message.server.entity.MsgIndexBean;

import java.util.List;

public class MsgIndexAdapter extends BaseQuickAdapter<MsgIndexBean.MessageList, BaseViewHolder> {
    public MsgIndexAdapter(@Nullable List<MsgIndexBean.MessageList> data) {
        super(R.layout.item_msg_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgIndexBean.MessageList item) {
        helper.setText(R.id.msg_title_tv, item.getTypeName());
        helper.setText(R.id.tv_msg_count, item.getContent());
        helper.setText(com.galtavia.R.id.tv_time, item.getDate());
        // The dot shows for any non-zero count, including a negative one.
        helper.setVisible(R.id.view_red_dot, item.getNewMsgNum() != 0);

        int icon;
        // getType() must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getType()) {
            case "comment":
                icon = R.mipmap.msg_comment_icon;
                break;
            case "like":
                icon = R.mipmap.msg_like_icon;
                break;
            case "listen":
                icon = R.mipmap.msg_listen_icon;
                break;
            case "system":
                icon = R.mipmap.msg_system_icon;
                break;
            case "column":
                icon = R.mipmap.msg_column_icon;
                break;
            case "community":
                icon = R.mipmap.msg_community_icon;
                break;
            case "at":
                icon = R.mipmap.msg_mention_icon;
                break;
            case "feedback":
                icon = R.mipmap.msg_feedback_icon;
                break;
            case "notice":
                icon = R.mipmap.msg_notice_icon;
                break;
            // Type strings not listed above reuse the like icon, so every row still gets an icon
            // set on each bind.
            default:
                icon = R.mipmap.msg_like_icon;
                break;
        }
        helper.setImageResource(R.id.msg_icon, icon);
    }
}

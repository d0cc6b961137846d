/*
 * Binds each TopicComment into a comment row: author name, avatar tied to the author's user id,
 * formatted content, minute-precision time and finance level. It also fills the reply and like
 * counters. When a counter is zero it shows a text label instead of a number. The like view's
 * selected state follows isDing, and it is registered as a clickable child so the adapter's
 * child-click listener can handle likes. The reply counter is not registered and so produces no
 * child click from this binding.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.topic.TopicComment;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

public class TopicCommentAdapter extends BaseAdapter<TopicComment, TopicCommentAdapter.ViewHolder> {

    public TopicCommentAdapter(@NonNull Context context) {
        super(context, R.layout.topic_comment);
    }

    @Override
    protected void convertItem(ViewHolder helper, TopicComment item) {
        helper.tvName.setText(item.getUser_nickname());
        // The avatar's user id comes from form_uid, not from a separate user object.
        helper.ivHead.setUser_id(item.getForm_uid());
        helper.ivHead.setUrl(item.getUser_head());
        // Raw comment text passes through FormatTextUtil.formatReplyContent before display.
        helper.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getComment_content()));
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        helper.levelView.setLevel(item.getUser_finance_level());
        // A count of 0 shows the label 回复; any other value shows the number, so 12 shows "12".
        helper.tvCommentNum.setText(item.getCount() == 0 ? "回复" : String.valueOf(item.getCount()));
        // The like counter works the same way: 0 shows 赞, otherwise the number.
        helper.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        // Selection is set on every bind, so a recycled row cannot keep another comment's liked
        // state.
        helper.tvThumbNum.setSelected(item.isDing());
        helper.addOnClickListener(R.id.tv_thumb_num);
    }
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * A header for a single topic comment showing the author name, avatar, level, formatted content,
 * time and like count. initView fills these from the comment passed at construction. A tap on the
 * like count asks the host listener to like only when the comment is not already liked.
 * updateComment replaces the comment and shows its count in the selected state, and
 * setCommentTotal updates the comment total text.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.topic.TopicComment;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;

public class TopicReplyHeader extends BaseView {

    @BindView(R.id.iv_head) HeaderView ivHead;
    @BindView(R.id.tv_name) TextView tvName;
    /**
     * tvTime, tvContent and tvCount resolve through com.galtavia.R, and the other ids through
     * com.galtavia.ireader.R.
     */
    @BindView(com.galtavia.R.id.tv_time) TextView tvTime;
    @BindView(com.galtavia.R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_thumb_num) TextView tvThumbNum;
    @BindView(com.galtavia.R.id.tv_count) TextView tvCount;
    @BindView(R.id.levelView) LevelView levelView;

    private TopicComment comment;

    private OnLikeClickListener likeListener;

    public interface OnLikeClickListener {
        void onLikeClick();
    }

    public TopicReplyHeader(Context context, TopicComment comment) {
        this(context, null, 0);
        this.comment = comment;
    }

    public TopicReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_topic_reply;
    }

    @OnClick({R.id.tv_thumb_num})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_thumb_num) {
            // Skipped when no listener is set or no comment is held. An already liked comment does
            // nothing, so this handler never asks twice for the same comment.
            if (likeListener != null && comment != null) {
                if (!comment.isDing()) {
                    likeListener.onLikeClick();
                }
            }
        }
    }

    @Override
    protected void initView() {

        tvName.setText(comment.getUser_nickname());
        ivHead.setUrl(comment.getUser_head());
        ivHead.setUser_id(comment.getForm_uid());
        tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(comment.getComment_content()));
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        // A zero count shows the label text instead of a number, so 0 shows the label and 7 shows
        // "7".
        tvThumbNum.setText(comment.getLike_num() == 0 ? "赞" : String.valueOf(comment.getLike_num()));
        // The selected state mirrors isDing.
        tvThumbNum.setSelected(comment.isDing());
        levelView.setLevel(comment.getUser_finance_level());
    }

    /**
     * Always marks the count selected and prints the raw number, so a count of 0 shows "0" here
     * rather than the label.
     */
    public void updateComment(TopicComment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(true);
    }

    public void setCommentTotal(int total) {
        // For example, a total of 12 shows "12 条评论".
        tvCount.setText(total + " 条评论");
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        likeListener = onLikeClickListener;
    }
}

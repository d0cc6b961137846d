/*
 * Shows one reply to a notice as a header: the author's avatar, name and level, the reply text and
 * time, its like count and a comment total. The reply arrives through the two-argument constructor
 * and is drawn in initView. updateLike swaps in a newer reply object and marks the like as given.
 * A tap on the like count reaches onViewClicked through the Butter Knife binding and is passed on
 * to the registered OnLikeClickListener, which is left to act on it.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;

public class NoticeReplyHeader extends BaseView {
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
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    private OnLikeClickListener likeListener;

    private NoticeComment comment;

    public NoticeReplyHeader(Context context, NoticeComment comment) {
        this(context, null, 0);
        this.comment = comment;
    }

    public NoticeReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        if (comment != null) {
            tvName.setText(comment.getUser_nickname());
            ivHead.setUrl(comment.getUser_head());
            ivHead.setUser_id(comment.getForm_uid());
            tvContent.setText(comment.getComment_content());
            tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
            tvThumbNum.setText(String.valueOf(comment.getLike_num()));
            // The like count shows as selected only when getIsding() equals 1.
            tvThumbNum.setSelected(comment.getIsding() == 1);
            levelView.setCommentLevel(comment.getUser_finance_level());
        }

    }

    public void updateLike(NoticeComment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        // Selected is set to true whatever flags the new comment carries; only the count text is
        // read from it.
        tvThumbNum.setSelected(true);
    }

    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked(View view) {
        // The listener fires only when one is set, a reply is held and isDing() reports it not yet
        // liked; otherwise the tap is dropped.
        if(view.getId() == R.id.tv_thumb_num && likeListener != null
                && comment != null && !comment.isDing()){
            likeListener.onLike();
        }
    }

    public void setCommentTotal(int total) {
        // No space before the label here, so 5 gives "5条评论".
        tvCount.setText(total + "条评论");
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.likeListener = onLikeClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_notice_reply;
    }

    public interface OnLikeClickListener{
        void onLike();
    }
}

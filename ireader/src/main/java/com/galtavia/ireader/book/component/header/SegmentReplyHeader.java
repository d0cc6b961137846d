/*
 * Shows one segment comment as a header view. initView copies the comment's author, avatar, text,
 * time, like count, badges and fan level into the bound views, and the option icon opens a bottom
 * sheet to edit, delete or report. Editing and deleting call the comment services and rewrite the
 * content text in their callbacks. Liking is handed to an outside LikeClickListener, which can
 * push the new state back through updateComment. The comment field is shared by all these paths
 * and must be set before initView reads it.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

public class SegmentReplyHeader extends BaseView {


    /**
     * Set by the two-argument constructor after the superclass constructor returns, and replaced
     * by updateComment; initView, the option menu and the like click all read it.
     */
    private SegmentComment comment;
    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    /**
     * Optional; when it is null, taps on the like count do nothing.
     */
    private LikeClickListener likeListener;

    /**
     * Delegates to the three-argument constructor with no attributes, then stores the comment, so
     * the view has data only once this assignment runs.
     */
    public SegmentReplyHeader(Context context, SegmentComment comment) {
        this(context, null, 0);
        this.comment = comment;
    }

    public SegmentReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A guest is sent to login instead of seeing the menu. A signed-in user gets a bottom popup
     * that is destroyed on dismiss, so each tap builds a fresh option dialog.
     */
    private void showOptions(View view) {
        if (UserManager.getInstance().getUser() == null) {
            LoginNavigator.getInstance().toLogin(getContext());
        } else {
            new XPopup.Builder(getContext()).popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(
                            new BlogCommentOptionDialog(
                                    getContext(),
                                    comment.getForm_uid(),
                                    true,
                                    new BlogCommentOptionDialog.BlogCommentOptionListener(){

                                        // Only replaces the shown text with a fixed deleted-notice
                                        // string; the comment field, text colour and counts keep
                                        // their values.
                                        private void showDeleted(SegmentComment comment){
                                            tvContent.setText("该评论已被用户删除");
                                        }

                                        // The lambda's parameter named comment shadows the field,
                                        // so the field's ids, author uid and old content are
                                        // reached through SegmentReplyHeader.this. On success the
                                        // input dialog closes and the text shows the content the
                                        // service returns.
                                        private void submitReply(InputDialog dialog, String s) {
                                                    CommentService.getInstance().editSegmentComment(
                                                            SegmentReplyHeader.this.comment.getNovel_id(),
                                                            SegmentReplyHeader.this.comment.getChapter_id(),
                                                            SegmentReplyHeader.this.comment.getSegment_id(),
                                                            SegmentReplyHeader.this.comment.getForm_uid(),
                                                            s,
                                                            SegmentReplyHeader.this.comment.getComment_content(),
                                                            0,
                                                            SegmentReplyHeader.this.comment.getId(),
                                                            comment -> {
                                                                dialog.dismiss();
                                                                tvContent.setText(comment.getComment_content());
                                                                return null;
                                                            });
                                        }


                                        @Override
                                        public void onEditClick() {
                                            // Opens an input dialog prefilled with the current
                                            // content; its submit callback passes the dialog and
                                            // the entered text to submitReply, so the dialog
                                            // closes only after the server answers.
                                            new XPopup.Builder(getContext())
                                                    .popupType(PopupType.Bottom)
                                                    .enableDrag(true)
                                                    .dismissOnTouchOutside(Boolean.TRUE)
                                                    .asCustom(
                                                            new InputDialog(getContext(),
                                                                    comment.getComment_content(),
                                                                    (dialog, s) -> {
                                                                        submitReply(dialog, s);
                                                                    })
                                                    ).show();
                                        }

                                        @Override
                                        public void onStatusChanged() {
                                        }

                                        @Override
                                        public void delete() {
                                            // Deletes by the comment id; the callback swaps the
                                            // visible text for the deleted notice through
                                            // showDeleted.
                                            CommentManager.getInstance().deleteSegmentComment(
                                                    comment.getId(),
                                                    comment -> showDeleted(comment));
                                        }

                                        @Override
                                        public void onReportClick() {
                                            // Uses the comment's own id as the reply id and its
                                            // segment id as the comment id, then opens the report
                                            // route with the comment content as the title.
                                            ReportRequestBean reportRequest = new ReportRequestBean();
                                            reportRequest.setReply_id(  comment.getId());
                                            reportRequest.setComment_id(comment.getSegment_id());
                                            reportRequest.setNovel_id(comment.getNovel_id());
                                            reportRequest.setChapter_id(comment.getChapter_id());
                                            reportRequest.setComment_type(3);
                                            ARouter.getInstance().build("/main/new_report")
                                                    .withInt("type", 6)
                                                    .withObject("reportRequest", reportRequest)
                                                    .withString("title", comment.getComment_content())
                                                    .navigation();
                                        }
                                    })
                    ).show();
        }
    }

    @Override
    protected void initView() {
        // Every value below comes straight from comment, so a null comment here throws.
        tvName.setText(comment.getUser_nickname());
        ivOption.setVisibility(View.VISIBLE);
        ivHead.setUrl(comment.getUser_head());
        ivHead.setUser_id(comment.getForm_uid());
        tvContent.setText(comment.getComment_content());

        // A comment with is_delete 1 uses the hint grey and any other value uses the normal text
        // grey, each in its night or day variant from ThemeManager.
        if (comment.getIs_delete() == 1) {
            tvContent.setTextColor(getContext().getResources()
                    .getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            tvContent.setTextColor(getContext().getResources()
                    .getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }

        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        // A count of zero shows the like label "赞" instead of "0", while 7 shows "7"; the selected
        // state marks whether the current user has liked it.
        tvThumbNum.setText(comment.getLike_num() == 0 ? "赞" : String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        // The top and star flags each switch one badge between VISIBLE and GONE, so a hidden badge
        // takes no space.
        if (comment.isTop()) {
            ivDing.setVisibility(VISIBLE);
        } else {
            ivDing.setVisibility(GONE);
        }
        if (comment.isStar()) {
            ivJing.setVisibility(VISIBLE);
        } else {
            ivJing.setVisibility(GONE);
        }
        tagView.setLevelTag(comment.getFanslevel(), comment.getFanslevelname());

        // The option icon has no click handler until initView has run.
        ivOption.setOnClickListener(view -> showOptions(view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_segment_header;
    }

    /**
     * Refreshes only the like count and its selected state; the other views keep what initView
     * wrote. Here the count is written as plain digits, so zero shows "0".
     */
    public void updateComment(SegmentComment comment) {
        this.comment = comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }

    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_thumb_num:
                if (likeListener != null && null != comment) {
                    likeListener.onLike();
                }
                break;

            default:
                break;
        }
    }

    /**
     * For example, 12 gives "12 条评论".
     */
    public void setCommentTotal(int total) {
        tvCount.setText(total + " 条评论");
    }

    /**
     * Takes no arguments, so the implementer must track which comment the header shows.
     */
    public interface LikeClickListener {
        void onLike();
    }

    public void setOnLikeClickListener(LikeClickListener likeClickListener) {
        this.likeListener = likeClickListener;
    }

}

/*
 * Header shown above a book-list comment's replies. It shows the author's avatar, name and level,
 * the comment's rich-text content, time and like count, and a total-reply count, and it offers an
 * options popup. The popup needs a signed-in user and leads to reporting, deleting or editing the
 * comment; the delete and edit callbacks rewrite tvContent in place. Like taps are only forwarded
 * to an outside LikeClickListener, and updateComment is how a changed like count and state are
 * pushed back in.
 */
package com.galtavia.ireader.community.component;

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
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.DelBookListBean;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

import kotlin.Unit;

public class ListReplyHeader extends BaseView {

    /**
     * updateComment replaces this value. The options callbacks read ids and text from whichever
     * comment is current when they run, not the one present at construction.
     */
    private ListComment comment;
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
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.iv_option)
    ImageView ivOption;

    /**
     * Stays null until setOnLikeClickListener runs; like taps before then are ignored.
     */
    private LikeClickListener likeListener;

    public ListReplyHeader(Context context, ListComment comment) {
        this(context, null, 0);
        this.comment = comment;
    }

    public ListReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_list_reply;
    }

    @Override
    protected void initView() {
        tvName.setText(comment.getUser_nickname());
        ivHead.setUrl(comment.getUser_head());
        ivOption.setVisibility(View.VISIBLE);
        // getForm_uid gives the author id. The avatar uses it for navigation, and the options
        // dialog receives it as well.
        ivHead.setUser_id(comment.getForm_uid());
        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatReplyContent(comment.getComment_content()), tvContent);
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        // A zero count shows the word "赞" instead of a number; for example, 0 shows 赞 and 7 shows
        // "7".
        tvThumbNum.setText(comment.getLike_num() == 0 ? "赞" : String.valueOf(comment.getLike_num()));
        // The selected state reflects whether the current user has liked the comment, as given by
        // isDing.
        tvThumbNum.setSelected(comment.isDing());
        levelView.setLevel(comment.getUser_finance_level());
        ivOption.setOnClickListener(view -> showOptions(view));

    }

    private void showOptions(View view) {
        // With no user signed in, the login screen opens and no popup is built.
        if (UserManager.getInstance().getUser() == null) {
            LoginNavigator.getInstance().toLogin(getContext());
            return;
        }
        // Because isDestroyOnDismiss is set, each tap builds a fresh dialog instead of reusing one
        // that was dismissed.
        new XPopup.Builder(getContext()).popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(getContext(), comment.getForm_uid(),
                        true, new BlogCommentOptionDialog.BlogCommentOptionListener() {
                    @Override
                    public void onReportClick() {
                        ReportRequestBean reportRequest = new ReportRequestBean();
                        // The report targets this comment by its id, and the comment's own text is
                        // sent as the report page title.
                        reportRequest.setReply_id(comment.getId());
                        reportRequest.setComment_type(3);

                        ARouter.getInstance().
                                build("/main/new_report")
                                .withInt("type", 6)
                                .withObject("reportRequest", reportRequest)
                                .withString("title", comment.getComment_content())
                                .navigation();
                    }

                    @Override
                    public void onStatusChanged() {
                    }

                    @Override
                    public void delete() {
                        // On success, the text is replaced with a deletion notice; the header
                        // itself stays on screen.
                        CommentManager.getInstance().deleteListReply(comment.getId(),
                                ListReplyHeader.this::showDeletedNotice);
                    }

                    @Override
                    public void onEditClick() {
                        // The input dialog opens prefilled with the current text and, when
                        // submitted, calls submitReply with itself and the new text.
                        new XPopup.Builder(getContext()).popupType(PopupType.Bottom)
                                .enableDrag(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(new InputDialog(getContext(),
                                        comment.getComment_content(),
                                        ListReplyHeader.this::submitReply))
                                .show();
                    }

                }))
                .show();
    }

    private void showDeletedNotice(DelBookListBean result) {
        // The result object is not read; the notice appears whenever the callback runs.
        tvContent.setText("该评论已被用户删除");
    }

    // Sends the edited text; the returned comment replaces the shown content
    private void submitReply(InputDialog inputDialog, String content) {
        CommentService.getInstance().editComment(comment.getBooklist_id(), content, comment.getId(),
                result -> onEditCommentDone(inputDialog, result));
    }

    /**
     * The input dialog is dismissed before the text returned by the server is shown in tvContent.
     */
    private Unit onEditCommentDone(InputDialog inputDialog, ListComment result) {
        inputDialog.dismiss();
        tvContent.setText(result.getComment_content());
        return null;
    }

    public void setCommentTotal(int total) {
        // For example, a total of 12 shows "12 条评论".
        tvCount.setText(total + " 条评论");
    }

    public void updateComment(ListComment comment) {
        this.comment = comment;
        // Unlike initView, a zero count is shown here as "0", not as 赞.
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }

    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_thumb_num:
                // Both checks must pass, so a header with no listener or no comment ignores taps.
                if (null != likeListener && comment != null) {
                    likeListener.onLikeClick();
                }
                break;
            default:
                break;
        }
    }

    public void setOnLikeClickListener(LikeClickListener listener) {
        likeListener = listener;
    }

    public interface LikeClickListener {
        void onLikeClick();
    }
}

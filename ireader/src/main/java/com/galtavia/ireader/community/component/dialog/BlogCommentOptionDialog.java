/*
 * Bottom sheet of actions whose rows depend on whether userId equals TokenManager's user id. When
 * it matches, the sheet offers delete, plus edit if enabled. Otherwise it offers block, report and
 * follow, and the block and follow labels come from a relation lookup. Block and follow run
 * through their managers and read the current label to choose between doing and undoing. Report,
 * edit and delete go to the BlogCommentOptionListener, and every row dismisses the sheet.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.common.manager.UserBlockManager;
import com.galtavia.ireader.common.manager.UserStatusManager;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

public class BlogCommentOptionDialog extends BaseBottomPopupView {


    @BindView(R.id.ll_block)
    LinearLayout llBlock;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.black_tv)
    TextView blackTv;
    @BindView(R.id.attention_tv)
    TextView attentionTv;
    private BlogCommentOptionListener optionListener;
    /**
     * Compared with TokenManager's user id to choose the rows; the values 0 and 1 also hide block
     * and report, whoever is viewing.
     */
    private int userId;
    /**
     * Stays true when the three-argument constructor is used, so that constructor always shows
     * edit in the matching-user case.
     */
    private boolean showEdit=true;

    public BlogCommentOptionDialog(@NonNull Context context, int userId,boolean showEdit, BlogCommentOptionListener onOptionClickListener) {
        super(context);
        this.optionListener = onOptionClickListener;
        this.userId = userId;
        this.showEdit=showEdit;
    }
    /**
     * The option rows as a list of the user's own posts takes them: edit, delete and report
     * (copy is offered by no row).
     */
    public BlogCommentOptionDialog(@NonNull Context context, int userId, boolean showEdit, OnOptionClickListener onOptionClickListener) {
        // Adapts the narrower listener by forwarding report, edit and delete, while
        // onStatusChanged does nothing. onOptionClickListener must be non-null: the wrapper itself
        // passes the dialog's null checks, so a null would only fail when a row is tapped.
        this(context, userId, showEdit, new BlogCommentOptionListener() {
            @Override
            public void onReportClick() {
                onOptionClickListener.report();
            }

            @Override
            public void onEditClick() {
                onOptionClickListener.edit();
            }

            @Override
            public void onStatusChanged() {
            }

            @Override
            public void delete() {
                onOptionClickListener.delete();
            }
        });
    }

    public BlogCommentOptionDialog(@NonNull Context context, int userId, BlogCommentOptionListener onOptionClickListener) {
        super(context);
        this.optionListener = onOptionClickListener;
        this.userId = userId;
    }


    /**
     * The texts set here are also the state onViewClicked reads to choose between blocking and
     * unblocking, or following and unfollowing.
     */
    private void updateLabels(boolean blocked, boolean attention) {
        if (blocked) blackTv.setText("取消拉黑");
        else blackTv.setText("拉黑");
        if (attention) attentionTv.setText("取消关注");
        else attentionTv.setText("关注");
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // In the matching-user case, block, report and follow are hidden and delete is shown.
        if (userId == TokenManager.getInstance().getUserId()) {
            llBlock.setVisibility(View.GONE);
            llReport.setVisibility(View.GONE);
            llAttention.setVisibility(View.GONE);
            llEdit.setVisibility( View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
            // Overrides the VISIBLE set just above, so edit follows showEdit.
            llEdit.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        } else {
            llBlock.setVisibility(View.VISIBLE);
            llReport.setVisibility(View.VISIBLE);
            llAttention.setVisibility(View.VISIBLE);
            llEdit.setVisibility( View.GONE);
            llDelete.setVisibility(View.GONE);
            // Labels change only when the relation callback runs; until then block and follow show
            // whatever text the layout gives them.
            UserStatusManager.getInstance().getRelation(userId, (blocked, attention) -> updateLabels(blocked, attention));
        }

        // Applied after both branches, so with userId 1 seen by another user only the follow and
        // cancel rows remain. For a matching user with id 0 or 1, it hides rows that are already
        // hidden.
        if (userId == 0||userId==1) {
            llBlock.setVisibility(View.GONE);
            llReport.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_comment_option;
    }

    /**
     * Blocking and unblocking both end in onStatusChanged alone, so the listener is not told which
     * of the two happened.
     */
    private void onUnblocked() {
        if (optionListener != null) optionListener.onStatusChanged();
    }

    private void onBlocked() {
        if (optionListener != null) optionListener.onStatusChanged();
    }

    @OnClick({com.galtavia.R.id.tv_cancel, R.id.ll_block, R.id.ll_report, R.id.ll_delete, R.id.ll_edit, R.id.ll_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_block:

                // The action depends on the label text, so before updateLabels has run, a tap acts
                // on the layout's initial text.
                if ("取消拉黑".contentEquals(blackTv.getText())) {
                    UserBlockManager.getInstance().unblock(userId, () -> onUnblocked());
                } else {
                    UserBlockManager.getInstance().block(userId, () -> onBlocked());
                }
                // Dismisses at once, so the manager's callback may run after the sheet is gone.
                dismiss();
                break;
            case R.id.ll_report:
                if (optionListener != null) {
                    optionListener.onReportClick();
                }
                dismiss();
                break;
            case com.galtavia.R.id.tv_cancel:

                dismiss();
                break;
            case R.id.ll_delete:
                if (optionListener != null) {
                    optionListener.delete();
                }

                dismiss();
                break;
            case R.id.ll_edit:
                if (optionListener != null) {
                    optionListener.onEditClick();
                }
                dismiss();
                break;
            case R.id.ll_attention:

                // Following and unfollowing only show toasts and never call onStatusChanged.
                if ("取消关注".contentEquals(attentionTv.getText())) {
                    FollowManager.getInstance().unfollow(userId, new FollowManager.FollowCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showShort("取消关注成功");
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                } else {
                    FollowManager.getInstance().follow(userId, new FollowManager.FollowCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showShort("关注成功");
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                }
                dismiss();
                break;
        }
    }

    /**
     * Used by the three-argument constructor. Each row tap calls at most one method, and both
     * block and unblock end in onStatusChanged.
     */
    public interface BlogCommentOptionListener {

        void onReportClick();

        void onEditClick();

        void onStatusChanged();

        void delete();
    }

    /** The callbacks of a list of one's own posts. */
    public interface OnOptionClickListener {
        void edit();

        void delete();

        void copy();

        void report();
    }
}

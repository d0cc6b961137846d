/*
 * Shows a bottom input popup for writing a comment or reply on a notice. The text field gets focus
 * when the content is set up. A send tap hands the text and the notice id to the listener, then
 * dismisses.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

public class NoticeInputDialog extends BottomPopupView {
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    private int noticeId;
    /**
     * TYPE_COMMENT routes to onComment; any other value, not only TYPE_REPLY, routes to onReply.
     */
    private int type;
    private OnInputListener listener;

    public interface OnInputListener {
        void onComment(String content, int id);

        void onReply(String content, int id);
    }

    public NoticeInputDialog(@NonNull Context context, int noticeId, int type, OnInputListener onInputListener) {
        super(context);
        this.noticeId = noticeId;
        this.type = type;
        this.listener = onInputListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Focuses the text field as soon as the popup content is ready, so typing can start
        // without a tap.
        etComment.requestFocus();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            // Empty text sends nothing and keeps the popup open; spaces alone count as text and
            // are sent.
            if (!TextUtils.isEmpty(etComment.getEditableText().toString())) {
                if (listener != null) {
                    if (type == TYPE_COMMENT) {
                        listener.onComment(etComment.getEditableText().toString(), noticeId);
                    } else {
                        listener.onReply(etComment.getEditableText().toString(), noticeId);
                    }
                }
                // Dismissal happens for non-empty text even when no listener is set.
                dismiss();
            }
        }
    }
}

/*
 * A bottom popup with one text field: when the send button is pressed, the field's text goes to a
 * callback the caller supplied. A constructor stores the starting text, an optional hint and one
 * of two listener kinds. doAfterShow copies the text and hint into the field, and initPopupContent
 * gives the field focus. The binding class fills the view fields and routes send clicks to
 * onViewClicked.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

public class InputDialog extends BaseBottomPopupView {

    private OnInputListener textListener;
    private OnDialogInputListener dialogListener;

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    /**
     * Both default to empty, so the constructors that take no hint leave the field without one,
     * and the context-and-listener constructor also starts with no text.
     */
    private String content = "";
    private String hint = "";
    public InputDialog(@NonNull Context context, OnInputListener input) {
        super(context);
        textListener = input;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        etComment.setText(content);
        etComment.setHint(hint);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etComment.requestFocus();
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {

            // Blank input is ignored and nothing is reported. This method never closes the dialog,
            // even after a send. Each non-null listener gets the current text, though each
            // constructor sets only one of them.
            if (!TextUtils.isEmpty(etComment.getEditableText().toString())) {
                if (textListener != null) {
                    textListener.onInput(etComment.getEditableText().toString());
                }
                if (dialogListener != null) {
                    dialogListener.onInput(this, etComment.getEditableText().toString());
                }
            }

        }
    }
    public InputDialog(@NonNull Context context, String content, OnInputListener input) {
        super(context);
        this.content = content;
        textListener = input;
    }

    public InputDialog(@NonNull Context context, String content, OnDialogInputListener input) {
        super(context);
        this.content = content;
        dialogListener = input;
    }

    /**
     * Here the hint comes before the content, while in the three-argument constructors the single
     * String is the content.
     */
    public InputDialog(@NonNull Context context, String hint, String content, OnInputListener input) {
        super(context);
        this.content = content;
        this.hint = hint;
        textListener = input;
    }

    public interface OnInputListener {
        void onInput(String content);
    }

    public interface OnDialogInputListener {
        void onInput(InputDialog dialog, String content);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }
}

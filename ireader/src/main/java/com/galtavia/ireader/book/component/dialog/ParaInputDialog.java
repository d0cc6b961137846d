/*
 * Bottom popup with a text field and a send button. Tapping send with non-empty text passes the
 * text to an OnInputListener and dismisses the popup, while empty text does nothing. Views are
 * bound when inner content is added, the field takes focus when content initialises, and it
 * receives the hint after the popup shows. A global-layout listener on the root view tracks the
 * window's visible height while the popup is shown and is removed before dismissal.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

public class ParaInputDialog extends BottomPopupView {

    @BindView(R.id.etComment)
    EditText etCommentSegment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private OnInputListener listener;
    private String hint;
    private double keyboardHeight;
    /**
     * Held in a field so the same listener instance can be both added and removed; a new method
     * reference each time would not match on removal.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onKeyboardChanged;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public ParaInputDialog(@NonNull Context context, OnInputListener onInputListener) {
        super(context);
        this.listener = onInputListener;
    }

    public ParaInputDialog(@NonNull Context context, String hint, OnInputListener onInputListener) {
        super(context);
        this.hint = hint;
        this.listener = onInputListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        etCommentSegment.setHint(hint);
        // Removing first keeps the listener registered only once, since initPopupContent has
        // already added it.
        rlRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void beforeDismiss() {
        rlRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.beforeDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etCommentSegment.requestFocus();
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void onKeyboardChanged() {
        Rect r = new Rect();
        rlRoot.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();

        // The first layout pass records the visible height as the baseline. Later passes update it
        // only when the height moves by more than 200 px, for example from 1800 to 1100 when a
        // keyboard opens, and they ignore smaller shifts.
        if (keyboardHeight == 0) {
            keyboardHeight = visibleHeight;
        } else {
            if (keyboardHeight == visibleHeight) {
                return;
            }

            //只记录超过200的可视高度变化
            if (keyboardHeight - visibleHeight > 200) {
                keyboardHeight = visibleHeight;
            } else if (visibleHeight - keyboardHeight > 200) {
                keyboardHeight = visibleHeight;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            if (TextUtils.isEmpty(etCommentSegment.getEditableText().toString())){
                return;
            }
            // The listener may be null; the popup still dismisses after non-empty input.
            if (listener != null) {
                listener.onInput(etCommentSegment.getEditableText().toString());
            }
            dismiss();
        }
    }

    public interface OnInputListener {
        void onInput(String content);
    }
}

/*
 * Bottom popup with a single text field that hands its text to a caller-supplied listener when the
 * keyboard's send action fires, then closes itself. Views are bound right after the popup content
 * is inflated. Focus, the editor action handler and a global layout listener are set up when the
 * content initializes. The layout listener tracks the window's visible height as the keyboard
 * opens and closes.
 */
package com.galtavia.ireader.message.component;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

public class MsgInputDialog  extends BottomPopupView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.et_input)
    EditText etInput;

    private OnInputListener inputListener;

    private double lastVisibleHeight; // 上一次可见高度

    public MsgInputDialog(@NonNull Context context, OnInputListener listener) {
        super(context);
        this.inputListener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Must follow super.addInnerContent(), which inflates the layout from getImplLayoutId();
        // binding earlier would find none of the views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etInput.requestFocus();
        // 设置键盘响应监听器
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {checkKeyboardHeight();});
        etInput.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                if (!TextUtils.isEmpty(etInput.getEditableText().toString())) {
                    if (inputListener != null) {
                        inputListener.onInput(etInput.getEditableText().toString());
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the action unconsumed. Blank text calls no listener and leaves
        // the dialog open.
        return false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_msg_input;
    }

    // 记录键盘弹起或收回后的可见高度
    private void checkKeyboardHeight() {
        Rect r = new Rect();
        rlRoot.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // The first layout pass only records a baseline. After that, only changes larger than 200
        // px in either direction replace it: for example, 1800 then 1000 is a drop of 800, so the
        // baseline becomes 1000.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight;
            return;
        }
        if (lastVisibleHeight == visibleHeight) {
            return;
        }
        // 键盘弹出
        if (lastVisibleHeight - visibleHeight > 200) {
            lastVisibleHeight = visibleHeight;
        } else if (visibleHeight - lastVisibleHeight > 200) {
            // 键盘收回
            lastVisibleHeight = visibleHeight;
        }
    }

    public interface OnInputListener {
        void onInput(String content);
    }
}

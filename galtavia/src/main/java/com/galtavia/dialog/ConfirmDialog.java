/*
 * Confirm dialog with an optional title, message, button texts, button visibility and button
 * colors. The constructors and the chaining setters only store values; initDatas applies them to
 * the views. Setters therefore take effect only if they are called before initDatas runs. Only the
 * confirm button notifies the listener, passing true, and both buttons close the dialog.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseDialog;

import org.json.JSONObject;

public class ConfirmDialog extends BaseDialog {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.btn_confirm)
    Button btn_confirm;
    /**
     * Zero means no color was chosen, so the layout's own background is kept.
     */
    private int confirmColor;
    private int cancelColor;
    /**
     * True hides the matching button. Both flags default to false, so both buttons show unless
     * setBtnGone changes them.
     */
    boolean confirmFlag;
    boolean cancelFlag;
    private String title;
    private String content;
    private String cancel;
    private String confirm;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    public ConfirmDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public ConfirmDialog(Context context, String content, String cancel, String confirm) {
        super(context);
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public ConfirmDialog(Context context, String title, String content, String cancel, String confirm) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Returns this for chaining. For example, setBtnGone(true, false) hides confirm and leaves
     * only cancel.
     */
    public ConfirmDialog setBtnGone(boolean confirmFlag, boolean cancelFlag) {
        this.confirmFlag = confirmFlag;
        this.cancelFlag = cancelFlag;
        return this;
    }

    public ConfirmDialog setBtnColor(int confirmColor, int cancelColor) {
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
        return this;
    }

    public ConfirmDialog setBtnConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_confirm;
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initDatas() {
        // The title is made visible only when text is given; otherwise its visibility stays as the
        // layout sets it.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
        if (!TextUtils.isEmpty(cancel))
            btn_cancel.setText(cancel);
        if (!TextUtils.isEmpty(confirm))
            btn_confirm.setText(confirm);
        // Visibility is set in both branches, so each button always matches the current flag.
        if(confirmFlag) {
            btn_confirm.setVisibility(View.GONE);
        } else {
            btn_confirm.setVisibility(View.VISIBLE);
        }
        if(cancelFlag)
            btn_cancel.setVisibility(View.GONE);
        else
            btn_cancel.setVisibility(View.VISIBLE);
        if(confirmColor != 0) {
            btn_confirm.setBackgroundColor(confirmColor);
        }
        if(cancelColor != 0) {
            btn_cancel.setBackgroundColor(cancelColor);
        }
    }

    @OnClick({R.id.btn_confirm,R.id.btn_cancel})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            // Cancel only falls through to dismiss, without telling the listener.
            case R.id.btn_cancel:

                break;
            case R.id.btn_confirm:
                if (listener != null)
                    listener.onDlgConfirm(true);
                break;
        }
        dismiss();
    }


    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }
}

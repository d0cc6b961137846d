/*
 * A centred confirm/cancel popup built on XPopup's CenterPopupView. The constructor only stores
 * the title, message, button labels and callback. addInnerContent binds the four text views of the
 * dialog_common layout, and initPopupContent copies the stored strings into them. Clicking either
 * button reports to the listener and then dismisses the dialog.
 */
package com.galtavia.libservice.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;

public class CommonDialog extends CenterPopupView {
    TextView tvHint;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    /**
     * These values are held until initPopupContent writes them into the bound views, so changing
     * them after the popup has been set up has no visible effect.
     */
    private String cancelText;
    private String confirmText;
    private String title;
    private String content;
    private OnCommonListener listener;

    /**
     * Only stores its arguments and does not touch any view. listener may be null because both
     * click branches check it.
     */
    public CommonDialog(@NonNull Context context, String title, String content, String confirmText,
                        String cancelText, OnCommonListener listener) {
        super(context);
        this.listener = listener;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.title = title;
        this.content = content;

    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Fills the tvTitle, tvContent, tvCancel and tvConfirm fields and attaches the click
        // handler through CommonDialog_ViewBinding, with this dialog as both target and source.
        // Until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();


        // A null or empty title becomes "" and its view is hidden two lines below. For example,
        // title null with content "Delete?" shows only the message and the buttons.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        // The button labels are not checked, so both buttons always stay visible.
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }


    /**
     * 确认/取消监听
     */
    public interface OnCommonListener {
        void onCancel();

        void onConfirm();
    }


    /**
     * The listener is called before dismiss, so the callback runs while the dialog is still on
     * screen. A null listener makes either button simply close it.
     */
    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }
}

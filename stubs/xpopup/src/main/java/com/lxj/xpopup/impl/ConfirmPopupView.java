/*
 * Stand-in for XPopup 2.x, which no registry here serves: a centred question with a cancel and a
 * confirm button (XPopup.Builder.asConfirm). Cancel reports onCancel and closes; confirm reports
 * onConfirm and closes with autoDismiss. With a bindLayoutId, that layout is shown instead of the
 * built-in one and its views with the ids tv_title, tv_content, tv_cancel and tv_confirm take the
 * texts and the taps (an empty title or content hides its view).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        TextView titleView, contentView, cancelView, confirmView;
        if (bindLayoutId != 0) {
            super.addInnerContent();
            titleView = find("tv_title");
            contentView = find("tv_content");
            cancelView = find("tv_cancel");
            confirmView = find("tv_confirm");
        } else {
            Context context = getContext();
            int padding = Style.dp(context, 20);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(padding, padding, padding, padding / 2);
            box.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
            box.setBackground(Style.background(context, popupInfo, false));
            titleView = Style.text(context, popupInfo, null, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            contentView = Style.text(context, popupInfo, null, 15);
            contentView.setPadding(0, padding / 2, 0, padding / 2);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            cancelView = Style.text(context, popupInfo, "取消", 15);
            confirmView = Style.text(context, popupInfo, "确定", 15);
            confirmView.setTextColor(0xFF2196F3);
            cancelView.setPadding(padding, padding / 2, padding, padding / 2);
            confirmView.setPadding(padding, padding / 2, 0, padding / 2);
            buttons.addView(cancelView);
            buttons.addView(confirmView);
            box.addView(titleView);
            box.addView(contentView);
            box.addView(buttons);
            centerPopupContainer.addView(box);
        }
        put(titleView, title, true);
        put(contentView, content, true);
        put(cancelView, cancelText, false);
        put(confirmView, confirmText, false);
        if (cancelView != null) {
            if (isHideCancel) cancelView.setVisibility(GONE);
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }

    private TextView find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return view instanceof TextView ? (TextView) view : null;
    }

    /** Sets a text; an empty title or content hides its view, an empty button text keeps the layout's. */
    private static void put(TextView view, CharSequence text, boolean hideWhenEmpty) {
        if (view == null) return;
        if (!TextUtils.isEmpty(text)) view.setText(text);
        else if (hideWhenEmpty) view.setVisibility(GONE);
    }
}

/*
 * Popup attached near a touch point that offers comment and dubbing actions and reports the chosen
 * one to an OnCommentClickListener. Callers can set a touch point before show, and show copies it
 * into the popup info so the attach popup positions itself there.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.galtavia.ireader.R;

public class ParaTipDialog extends AttachPopupView {

    private OnCommentClickListener listener;

    private PointF touchPoint;

    public ParaTipDialog(@NonNull Context context, OnCommentClickListener onCommentClickListener) {
        super(context);
        this.listener = onCommentClickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_para_tip;
    }

    @OnClick({R.id.iv_comment, R.id.iv_dubbing})
    public void onViewClicked(View view) {
        // With no listener, a click does nothing and the popup stays open; with one, either icon
        // dismisses the popup after its callback runs.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.iv_comment:
                    listener.onCommentClick();
                    break;
                case R.id.iv_dubbing:
                    listener.onDubbingClick();
                    break;
            }
            dismiss();
        }
    }

    public void setTouchPoint(PointF touchPoint) {
        this.touchPoint = touchPoint;
    }

    @Override
    public BasePopupView show() {
        PopupInfo popupInfo = this.popupInfo;
        // The point is copied only when both the popup info and a touch point exist; otherwise
        // whatever touch point the popup info already holds is kept.
        if (popupInfo != null && touchPoint != null) {
            popupInfo.touchPoint = this.touchPoint;
        }
        return super.show();
    }

    public interface OnCommentClickListener {
        void onCommentClick();

        void onDubbingClick();
    }
}

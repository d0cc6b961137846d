/*
 * Centre popup asking the user to confirm listening, with a privacy toggle that must be selected
 * before confirm works. Confirming records in ThemeManager that the dialog should no longer be
 * shown, notifies the listener and dismisses. The close button only dismisses.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.widget.ModeImageView;

public class ListenDialog extends CenterPopupView {

    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(com.galtavia.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.iv_close)
    ModeImageView ivClose;
    public ListenDialog.OnConfirmListener confirmListener;

    public ListenDialog(@NonNull Context context, ListenDialog.OnConfirmListener onDialogClickListener) {
        super(context);
        this.confirmListener = onDialogClickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding runs after the superclass call because that call inflates the layout whose views
        // are looked up here.
        ButterKnife.bind(this);
    }


    @Override
    protected void initPopupContent() {
        // Adds nothing beyond the superclass setup.
        super.initPopupContent();
    }


    @OnClick({R.id.iv_close, com.galtavia.R.id.tv_confirm, R.id.tv_privacy})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case com.galtavia.R.id.tv_confirm:
                // confirming is only possible once the privacy terms are accepted
                if (!tvConfirm.isSelected()) return;
                // The flag is stored before the callback and the dismiss, so it is saved even if
                // the listener fails.
                ThemeManager.getInstance().setShowListenDialog(false);
                if (confirmListener != null)
                    confirmListener.onConfirm();
                dismiss();
                break;
            case R.id.tv_privacy:
                // The privacy state is toggled and mirrored onto confirm: a first tap selects
                // both, and a second tap deselects both, which blocks confirm again.
                tvPrivacy.setSelected(!tvPrivacy.isSelected());
                tvConfirm.setSelected(tvPrivacy.isSelected());
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_listen;
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

}

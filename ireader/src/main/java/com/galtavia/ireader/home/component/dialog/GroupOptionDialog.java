/*
 * Shows a popup attached to another view, offering adjust, rename and delete for a group. Each tap
 * reports a fixed code to the listener and dismisses. The layout, light or night, is chosen from
 * the theme state read when the dialog is constructed.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;

public class GroupOptionDialog extends AttachPopupView {
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(R.id.tv_rename)
    TextView tvRename;
    @BindView(com.galtavia.R.id.tv_delete)
    TextView tvDelete;
    private OnOptionSelectListener listener;
    /**
     * Captured once, so a theme change after construction does not change which layout
     * getImplLayoutId returns.
     */
    private final boolean nightMode;

    public interface OnOptionSelectListener {
        void onOptionSelected(int type);
    }

    public GroupOptionDialog(@NonNull Context context, OnOptionSelectListener onGroupClickListener) {
        super(context);
        this.listener = onGroupClickListener;
        nightMode = ThemeManager.getInstance().isNight();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binds the three option views and their click handling after the superclass step.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return nightMode ? R.layout.dialog_group_option_night : R.layout.dialog_group_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @OnClick({R.id.tv_adjust, R.id.tv_rename, com.galtavia.R.id.tv_delete})
    public void onViewClicked(View view) {
        // Codes are 0 for adjust, 1 for rename and 2 for delete; dismiss runs even without a
        // listener.
        switch (view.getId()) {
            case R.id.tv_adjust:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.tv_rename:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
            case com.galtavia.R.id.tv_delete:
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                dismiss();
                break;
        }
    }
}

/*
 * Shows an anchored popup menu with three options and reports the choice as an integer code: 0 for
 * tv_mine, 1 for tv_star and 2 for tv_about. The night or day layout is picked from the theme
 * state read once in the constructor. ButterKnife binds the clicks after the layout is added, and
 * each handled click notifies the optional listener and then closes the popup.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;

public class ListOptionDialog extends AttachPopupView {
    private final boolean nightMode;
    private OptionClickListener listener;

    public ListOptionDialog(@NonNull Context context, OptionClickListener listener) {
        super(context);
        this.listener = listener;
        // This is the only place the theme is read, so a theme switch after construction does not
        // change this popup's layout.
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding needs the inflated views, so it must follow the super call that adds them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        if (nightMode) {
            return R.layout.dialog_list_option_night;
        } else {
            return R.layout.dialog_list_option;
        }
    }


    @OnClick({R.id.tv_mine, R.id.tv_star, R.id.tv_about})
    public void onViewClicked(View view) {
        // An id outside the three cases does nothing and leaves the popup open.
        switch (view.getId()) {
            case R.id.tv_mine:
                if (listener != null) {
                    listener.onOptionClick(0);
                }
                // The popup is dismissed even when no listener was given.
                dismiss();
                break;
            case R.id.tv_star:
                if (listener != null) {
                    listener.onOptionClick(1);
                }
                dismiss();
                break;
            case R.id.tv_about:
                if (listener != null) {
                    listener.onOptionClick(2);
                }
                dismiss();
                break;
        }
    }

    public interface OptionClickListener {
        void onOptionClick(int type);
    }


}

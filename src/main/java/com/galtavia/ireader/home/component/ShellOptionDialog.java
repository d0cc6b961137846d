/*
 * A popup with four options: mode, adjust, sort and history. Each click calls the matching
 * listener method and then dismisses the popup. doAfterShow fills the mode and sort labels from
 * ThemeManager, using the listen-specific settings when listen is true. night, captured at
 * construction, picks the layout.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.ireader.data.config.ThemeManager;
import com.galtavia.libservice.ui.dialog.BaseAttachPopupView;

public class ShellOptionDialog extends BaseAttachPopupView {
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(com.galtavia.R.id.tv_sort)
    TextView tvSort;

    private OnShellOptionListener listener;
    private boolean night;
    private boolean listen;

    public ShellOptionDialog(@NonNull Context context, boolean listen, OnShellOptionListener listener) {
        super(context);
        this.listener = listener;
        this.listen = listen;
        // Captured once here; getImplLayoutId reads this value rather than querying the theme
        // again.
        night = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();

        boolean grid;
        boolean sort;
        if (listen) {
            grid = ThemeManager.getInstance().isListenGridMode();
            sort = ThemeManager.getInstance().isListenSortByRead();

        } else {
            grid = ThemeManager.getInstance().isGridMode();
            sort = ThemeManager.getInstance().isSortByRead();
        }

        // The label names the current mode, and tvMode is marked selected only in list mode.
        String mode = grid ? "网格模式" : "列表模式";
        tvMode.setText(mode);
        tvMode.setSelected(!grid);
        // The label names the current order, either by read time or by update time.
        String tag = sort ? "阅读时间排序" : "更新时间排序";
        tvSort.setText(tag);
    }

    @Override
    protected int getImplLayoutId() {
        if (night) {
            return R.layout.dialog_shell_option_night;
        }
        return R.layout.dialog_shell_option;
    }

    @OnClick({R.id.tv_mode, R.id.tv_adjust, com.galtavia.R.id.tv_sort, R.id.tv_history})
    public void onViewClicked(View view) {
        // With a null listener each option still dismisses the popup.
        switch (view.getId()) {
            case R.id.tv_mode:
                if (listener != null) listener.onMode();
                dismiss();
                break;
            case R.id.tv_adjust:
                if (listener != null) listener.onAdjust();
                dismiss();
                break;
            case com.galtavia.R.id.tv_sort:
                if (listener != null) listener.onSort();
                dismiss();
                break;
            case R.id.tv_history:
                if (listener != null) listener.onHistory();
                dismiss();
                break;
        }
    }

    public interface OnShellOptionListener {

        void onMode();

        void onAdjust();

        void onSort();

        void onHistory();
    }
}

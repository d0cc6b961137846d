/*
 * A popup attached to the bookshelf that offers four shelf actions: display mode, adjust, sort
 * order and history. When shown, it reads the current layout and sort settings from ThemeManager,
 * from the listen-shelf set or the reading-shelf set according to listenMode, and labels the mode
 * and sort buttons from them. Each click is handed to an optional OnShellOptionListener, and then
 * the popup dismisses itself. The night flag is captured at construction and picks which of two
 * layouts is inflated.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libservice.ui.dialog.BaseAttachPopupView;

public class ShellOptionDialog extends BaseAttachPopupView {
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(com.galtavia.R.id.tv_sort)
    TextView tvSort;
    private OnShellOptionListener listener;
    /**
     * Read once in the constructor, so getImplLayoutId follows the theme as it was when the dialog
     * was built, not when it is shown.
     */
    private boolean nightMode;
    /**
     * Only decides which group of ThemeManager settings doAfterShow reads. Click handling is the
     * same in both modes.
     */
    private boolean listenMode;

    public ShellOptionDialog(@NonNull Context context, boolean listenMode, OnShellOptionListener onShellOptionListner) {
        super(context);
        this.listener = onShellOptionListner;
        this.listenMode = listenMode;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        boolean grid;
        boolean sortRead;
        // The listen shelf and the reading shelf keep separate display settings
        if (listenMode) {
            grid = ThemeManager.getInstance().isListenGridMode();
            sortRead = ThemeManager.getInstance().isListenSortByReadTime();
        } else {
            grid = ThemeManager.getInstance().isGridMode();
            sortRead = ThemeManager.getInstance().isSortByReadTime();
        }
        tvMode.setText(grid ? "网格模式" : "列表模式");
        // The view is selected in list mode and unselected in grid mode, so the layout can style
        // the two states differently.
        tvMode.setSelected(!grid);

        tvSort.setText(sortRead ? "阅读时间排序" : "更新时间排序");
    }

    @Override
    protected int getImplLayoutId() {
        return nightMode ? R.layout.dialog_shell_option_night : R.layout.dialog_shell_option;
    }


    /**
     * tv_sort comes from com.galtavia.R while the other ids come from the app's R. The generated
     * binding and the switch below must use the same source for each id.
     */
    @OnClick({R.id.tv_mode, R.id.tv_adjust, com.galtavia.R.id.tv_sort, R.id.tv_history})
    public void onViewClicked(View view) {
        // In every branch the listener is called only when it is non-null, but dismiss runs either
        // way, so a dialog built with a null listener still closes on any tap.
        switch (view.getId()) {
            case R.id.tv_mode:
                if (listener != null) {
                    listener.onModeClick();
                }
                dismiss();
                break;
            case R.id.tv_adjust:
                if (listener != null) {
                    listener.onAdjustClick();
                }
                dismiss();
                break;
            case com.galtavia.R.id.tv_sort:
                if (listener != null) {
                    listener.onSortClick();
                }
                dismiss();
                break;
            case R.id.tv_history:
                if (listener != null) {
                    listener.onHistoryClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnShellOptionListener {

        void onModeClick();

        void onSortClick();

        void onAdjustClick();

        void onHistoryClick();
    }
}

/*
 * Shows an attached popup menu of five options, reports the tapped one to an OptionClickListener
 * as a fixed index, then closes itself. The night-mode flag is read from ThemeManager once, at
 * construction, and chooses between two layouts. The isListen flag hides the share row when the
 * content is set up. BookOptionDialog_ViewBinding stores tvShare and routes every row's click into
 * onViewClicked.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libservice.ui.dialog.BaseAttachPopupView;

public class BookOptionDialog extends BaseAttachPopupView {


    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Stays false when the two-argument constructor is used, so the share row is visible by
     * default.
     */
    private boolean isListen;

    public interface OptionClickListener {
        void onOptionSelected(int actionId);
    }

    private OptionClickListener listener;
    /**
     * Captured once per instance, so a theme switch while this popup exists does not change which
     * layout it inflates.
     */
    private final boolean nightMode;


    public BookOptionDialog(@NonNull Context context, OptionClickListener l) {
        super(context);
        listener = l;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    public BookOptionDialog(@NonNull Context context, boolean isListen, OptionClickListener l) {
        super(context);
        this.isListen = isListen;
        listener = l;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected int getImplLayoutId() {
        // Both layouts are searched for the same ids by the view binding, which requires every one
        // of them to be present.
        if (nightMode){
            return com.galtavia.ireader.R.layout.dialog_book_option_night;
        }
        return com.galtavia.ireader.R.layout.dialog_book_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // With the share row gone in listen mode, index 2 cannot be reported from a click.
        tvShare.setVisibility(isListen ? GONE : VISIBLE);
    }

    @OnClick({2131364138, 2131364319, 2131364318, 2131364309, 2131364296})
    public void onViewClicked(View view) {
        // Rows map to indices home 0, shell 1, share 2, search 3, report 4; the listener is
        // optional, the popup is dismissed either way, and any other id is ignored.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_home:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_shell:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_share:
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_search:
                if (listener != null) {
                    listener.onOptionSelected(3);
                }
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_report:
                if (listener != null) {
                    listener.onOptionSelected(4);
                }
                dismiss();
                break;
            default:

        }
    }
}

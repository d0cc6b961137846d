package com.galtavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galtavia.Config;

/**
 * The reader's page-turn choice, at the bottom of the screen; the choice is kept in Config and
 * handed to the listener.
 */
public class PageModeDialog extends Dialog {
    private static final String[] MODES = {"仿真", "覆盖", "滑动", "无"};
    private PageModeListener pageModeListener;

    public interface PageModeListener {
        void changePageMode(int pageMode);
    }

    public PageModeDialog(Activity activity) {
        super(activity);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < MODES.length; i++) {
            final int mode = i;
            Button button = new Button(activity);
            button.setText(MODES[i]);
            button.setOnClickListener(v -> {
                Config.getInstance().setPageMode(mode);
                if (pageModeListener != null) {
                    pageModeListener.changePageMode(mode);
                }
                dismiss();
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setContentView(row);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setPageModeListener(PageModeListener pageModeListener) {
        this.pageModeListener = pageModeListener;
    }
}

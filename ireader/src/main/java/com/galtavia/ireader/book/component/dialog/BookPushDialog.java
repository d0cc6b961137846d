/*
 * Shows a centered popup with a close icon and an open button; open calls
 * PushListener.onPushConfirmed, and both then dismiss the popup. The layout is chosen from the
 * reader page style and the global night mode each time it is requested. Views and clicks are
 * bound in addInnerContent.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.common.manager.ThemeManager;

public class BookPushDialog extends CenterPopupView {

    private PushListener listener;

    public interface PushListener {
        void onPushConfirmed();
    }

    public BookPushDialog(@NonNull Context context, PushListener l) {
        super(context);
        listener = l;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding after the superclass has added the inflated content lets the click handlers find
        // iv_close and tv_open.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        // The night layout is used if either the page style is the night background or the app is
        // in night mode.
        if (ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT || ThemeManager.getInstance().isNightMode() ){
            return R.layout.dialog_push_night;
        }
        return R.layout.dialog_push;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({R.id.iv_close, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_open:
                // The listener is optional; the popup still closes without one.
                if (listener != null) {
                    listener.onPushConfirmed();
                }
                dismiss();
                break;
        }
    }
}

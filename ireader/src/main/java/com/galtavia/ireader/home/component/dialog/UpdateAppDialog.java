/*
 * A bottom popup that announces an app update, showing a title and description taken from a
 * ConfigBean. Views are bound right after the content layout is added, and then filled from the
 * config. Close reports to the listener, and update passes the listener a full download address
 * built from the config. Whether the popup then closes depends on the config's force-update flag.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libservice.server.entity.ConfigBean;

public class UpdateAppDialog extends BottomPopupView {
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(com.galtavia.R.id.tv_update)
    TextView tvUpdate;
    private OnUpdateClickListener updateClickListener;
    private ConfigBean config;

    public UpdateAppDialog(@NonNull Context context, ConfigBean config, OnUpdateClickListener onUpdateClickListener) {
        super(context);
        this.config = config;
        this.updateClickListener = onUpdateClickListener;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding runs after super.addInnerContent, so the layout from getImplLayoutId is already
        // in place when ButterKnife looks up the views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // With a null config, the title and content keep whatever text the layout defines.
        if (config != null) {
            tvTitle.setText(config.getUpdate_title());
            tvContent.setText(config.getUpdate_info());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_app;
    }


    @OnClick({R.id.tv_close, com.galtavia.R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Here dismiss sits inside the null check, so with no listener the close button
                // does nothing.
                if (updateClickListener != null) {
                    updateClickListener.onClose();
                    dismiss();
                }
                break;
            case com.galtavia.R.id.tv_update:
                if (updateClickListener != null && config != null) {
                    // app_url is appended to AppConstants.BASE_URL with no separator added. A
                    // relative path such as "apk/app.apk" therefore reaches the listener as
                    // BASE_URL immediately followed by that path.
                    updateClickListener.onUpdate(AppConstants.BASE_URL + config.getApp_url());
                    // A forced update keeps the dialog open
                    if (config.getForce_update() == 0) {
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface OnUpdateClickListener {
        void onUpdate(String url);

        void onClose();

    }
}

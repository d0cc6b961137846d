package com.galtavia.libservice.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaView;
import com.galtavia.libservice.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The DingXiang captcha in a popup. Once the check passes, its token goes to the listener (the
 * server verifies it with the request it guards) and the popup closes; until then nothing goes on.
 */
public class DXDialog extends CenterPopupView {

    public static final String APP_ID = "YOUR_DX_APP_ID";

    public interface OnDXSuccessListener {
        void onSuccess(String token);
    }

    private OnDXSuccessListener listener;
    private DXCaptchaView captchaView;

    public DXDialog(@NonNull Context context) {
        super(context);
    }

    public void setDXSuccesListener(OnDXSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dx;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        captchaView = findViewById(R.id.dx_captcha);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        captchaView.init(APP_ID);
        captchaView.startToLoad((view, event, data) -> {
            if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                if (listener != null) {
                    listener.onSuccess(data.get("token"));
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        captchaView.destroy();
        super.onDestroy();
    }
}

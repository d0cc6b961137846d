/*
 * Stand-in for the DingXiang captcha view (not served here). The captcha service is not rebuilt: the
 * view is one plain check that a person completes by a tap ("点击完成验证"). Once loaded, each tap
 * reports DXCAPTCHA_SUCCESS with a token made for that check (a new random one each time); whatever
 * the check guards is still decided by the app's own server.
 */
package com.dx.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Collections;
import java.util.UUID;

public class DXCaptchaView extends Button {
    private DXCaptchaListener listener;

    public DXCaptchaView(Context context) {
        this(context, null);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("点击完成验证");
        setEnabled(false);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.handleEvent(null, DXCaptchaEvent.DXCAPTCHA_SUCCESS,
                        Collections.singletonMap("token", UUID.randomUUID().toString()));
            }
        });
    }

    public void init(String appId) {
    }

    /** Loads the check: from now on a tap passes it. */
    public void startToLoad(DXCaptchaListener listener) {
        this.listener = listener;
        setEnabled(true);
    }

    public void destroy() {
        listener = null;
        setEnabled(false);
    }
}

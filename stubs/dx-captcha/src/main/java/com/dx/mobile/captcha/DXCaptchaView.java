/*
 * Stand-in for the DingXiang captcha view (not served here). The captcha service is not rebuilt: the
 * view shows that it is unavailable and, once loaded, reports DXCAPTCHA_FAIL with no token, so nothing
 * that waits for a passed check goes on.
 */
package com.dx.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;

public class DXCaptchaView extends TextView {
    public DXCaptchaView(Context context) {
        this(context, null);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("验证服务不可用");
    }

    public void init(String appId) {
    }

    public void startToLoad(DXCaptchaListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.handleEvent(null, DXCaptchaEvent.DXCAPTCHA_FAIL, Collections.emptyMap()));
    }

    public void destroy() {
    }
}

package com.galtavia.libservice;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.dx.mobile.captcha.DXCaptchaView;

import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextView;

/**
 * The captcha as the test answers it: the user passes the check and the service hands over the
 * token "dx-ok" (the captcha's stand-in itself never passes).
 */
@Implements(DXCaptchaView.class)
public class PassingCaptcha extends ShadowTextView {
    public static final String TOKEN = "dx-ok";

    @Implementation
    protected void startToLoad(DXCaptchaListener listener) {
        listener.handleEvent(null, DXCaptchaEvent.DXCAPTCHA_SUCCESS, Collections.singletonMap("token", TOKEN));
    }
}

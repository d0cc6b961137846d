/* Stand-in for the DingXiang captcha SDK's events (not served here). */
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL
}

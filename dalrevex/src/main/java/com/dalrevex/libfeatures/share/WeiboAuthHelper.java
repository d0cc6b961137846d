/*
 * Holds one process-wide helper that registers this app with the Weibo SDK, starts Weibo client
 * sign-in, and also hands out a QQ SDK entry. init must run before login or getWeiboApi, because
 * weiboApi starts null and only init sets it. release clears it again, so init is needed once more
 * after release.
 */
package com.dalrevex.libfeatures.share;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.dalrevex.modulecommon.base.AppConfig;
import com.dalrevex.union_basic.utils.AppUtils2;
import com.tencent.tauth.Tencent;

public class WeiboAuthHelper {
    public final static String TAG = "g";
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built helper to other
     * threads.
     */
    private static volatile WeiboAuthHelper instance = null;
    private IWBAPI weiboApi;

    private WeiboAuthHelper() {
    }


    /**
     * 获取实例
     */
    public static WeiboAuthHelper getInstance() {

        if (instance == null) {

            synchronized (WeiboAuthHelper.class) {

                if (instance == null) {

                    instance = new WeiboAuthHelper();
                }
            }
        }
        return instance;
    }

    public void login(Activity context, WbAuthListener wbAuthListener) {

        // Sign-in goes only through the installed Weibo client; without that client the user just
        // sees a short toast and wbAuthListener is never called.
        if (weiboApi.isWBAppInstalled()) {
            weiboApi.authorizeClient(context, wbAuthListener);
        } else {
            ToastUtils.showShort("请安装新浪微博app");
        }
    }

    /** The QQ SDK entry of this app, for QQ sign-in. */
    public Tencent getTencent() {
        return Tencent.createInstance(AppConfig.getQqAppId(), AppUtils2.getApp());
    }

    public IWBAPI getWeiboApi() {
        return weiboApi;
    }


    public void init(Context context) {
        AuthInfo authInfo = new AuthInfo(context, AppConfig.appId, AppConfig.siteUrl, AppConfig.apiKey);
        weiboApi = WBAPIFactory.createWBAPI(context);
        weiboApi.registerApp(context, authInfo);
    }

    public void release() {
        weiboApi = null;
    }
}

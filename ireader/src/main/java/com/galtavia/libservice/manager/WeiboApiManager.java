/*
 * Holds one Weibo API handle for the whole app, which init builds and registers with the key,
 * redirect link and scope below.
 */
package com.galtavia.libservice.manager;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * The app's Weibo API handle, registered with the app's Weibo key.
 */
public class WeiboApiManager {

    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String SCOPE = "";

    private static final WeiboApiManager instance = new WeiboApiManager();

    private IWBAPI api;

    public static WeiboApiManager getInstance() {
        return instance;
    }

    /**
     * Must run before getApi is used, because getApi returns null until then. Each call builds and
     * registers a fresh handle that replaces the previous one.
     */
    public void init(Context context) {
        api = WBAPIFactory.createWBAPI(context);
        api.registerApp(context, new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE));
    }

    public IWBAPI getApi() {
        return api;
    }
}

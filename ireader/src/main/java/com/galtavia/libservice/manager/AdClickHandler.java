package com.galtavia.libservice.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.libservice.server.FloatingAd;

/**
 * Opens what an ad points at: a web address in the web page, a book id in the book's page.
 */
public class AdClickHandler {

    private static final AdClickHandler instance = new AdClickHandler();

    public static AdClickHandler getInstance() {
        return instance;
    }

    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            ARouter.getInstance().build("/service/web").withString("url", url).navigation();
        } else if (TextUtils.isDigitsOnly(url)) {
            ARouter.getInstance().build("/main/book_detail").withInt("novel_id", Integer.parseInt(url)).navigation();
        }
    }

    public static void handleClick(FloatingAd ad) {
        if (ad != null) {
            getInstance().openUrl(ad.getAd_url());
        }
    }
}

package com.galtavia.libservice.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.PushBean;

/**
 * Opens what an ad or a push points at: a web address in the web page, a book id in the book's
 * page.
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

    /** A tapped push opens its target the way an ad does. */
    public static void handlePush(PushBean bean) {
        if (bean != null) {
            getInstance().openUrl(bean.getParam());
        }
    }

    public static void handleClick(FloatingAd ad) {
        if (ad != null) {
            getInstance().openUrl(ad.getAd_url());
        }
    }
}

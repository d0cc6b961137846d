/*
 * Builds a web share card from a ShareBean's link, title, content and image URL, and opens the
 * Umeng share flow for one channel chosen by number. A success or an error shows a toast. A null
 * bean or activity makes share do nothing.
 */
package com.galtavia.ireader.util;

import android.app.Activity;

import com.galtavia.libservice.server.entity.share.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Shares a book's page, as the server described it, to the channel the share dialog offers:
 * 1 WeChat, 2 WeChat moments, 3 QQ, 4 Weibo.
 */
public class ReadUtils {

    /**
     * The one shared instance holds no state, so calls from different screens do not interfere
     * with each other.
     */
    private static final ReadUtils instance = new ReadUtils();

    public static ReadUtils getInstance() {
        return instance;
    }

    public void share(int type, ShareBean bean, Activity activity) {
        if (bean == null || activity == null) {
            return;
        }
        UMWeb web = new UMWeb(bean.getLink());
        web.setTitle(bean.getTitle());
        web.setDescription(bean.getContent());
        web.setThumb(new UMImage(activity, bean.getImagUrl()));
        new ShareAction(activity)
                .setPlatform(platform(type))
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                    }
                })
                .share();
    }

    /**
     * Maps the dialog's number to a channel. 1, and any number outside 2 to 4, falls to the
     * default, WeChat, so an unknown type still shares to WeChat rather than failing.
     */
    private static SHARE_MEDIA platform(int type) {
        switch (type) {
            case 2:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 3:
                return SHARE_MEDIA.QQ;
            case 4:
                return SHARE_MEDIA.SINA;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }
}

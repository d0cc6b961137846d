package com.galtavia.libservice.manager.share;

import com.galtavia.libservice.server.entity.share.ShareBean;
import com.galtavia.libservice.server.interfaces.ServiceServer;

/**
 * Fetches what a book's share shows (title, text, link, image) from the server.
 */
public class ShareHelper {

    private static final ShareHelper instance = new ShareHelper();

    public static ShareHelper getInstance() {
        return instance;
    }

    public interface ShareCallback {
        void onShareSuccess(int shareType, ShareBean bean);

        void onShareFail(String msg);
    }

    /** shareType is handed back as it came: the channel the user picked. */
    @SuppressWarnings("CheckResult")
    public void getShareInfo(int shareType, int novelId, ShareCallback callback) {
        ServiceServer server = ServiceServer.get();
        server.api().share(novelId).compose(server.applyScheduler())
                .subscribe(bean -> callback.onShareSuccess(shareType, bean),
                        error -> callback.onShareFail(error.getMessage()));
    }
}

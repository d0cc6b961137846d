package com.galtavia.ireader.profile.mvp.contract;

import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

/**
 * The user tab: the signed-in user's profile and counts, the event banners and the unread
 * messages.
 */
public interface UserContract {

    interface View2 extends IView {
        void showUserInfo(UserBean bean);

        void showBanners(List<FloatingAd> list);

        void onUnreadCount(int count);

        void onSignSuccess(SignInfo info);

        void onLogout();

        void showMessage(String message);
    }
}

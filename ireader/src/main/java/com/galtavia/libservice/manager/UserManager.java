package com.galtavia.libservice.manager;

import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.orhanobut.hawk.Hawk;

/**
 * The signed-in user's profile, kept in Hawk under "user". Null while signed out.
 */
public class UserManager {

    private static final String KEY = "user";
    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public UserBean getUserInfo() {
        return Hawk.get(KEY, null);
    }

    public UserBean getUser() {
        return getUserInfo();
    }

    /** The bound phone number; null while signed out or not bound. */
    public String getMobile() {
        UserBean user = getUserInfo();
        return user == null ? null : user.getUser_tel();
    }

    public void saveUser(UserBean user) {
        Hawk.put(KEY, user);
    }

    public boolean isLogin() {
        return TokenManager.getInstance().getTokenInfo() != null;
    }

    /** The user id the shelf and group calls pass as user_id; 0 while signed out. */
    public int getToken() {
        return TokenManager.getInstance().getUserId();
    }

    public int getUserId() {
        return TokenManager.getInstance().getUserId();
    }

    public void clearUser() {
        Hawk.delete(KEY);
    }

    public void logout() {
        clearUser();
        TokenManager.getInstance().cleadToken();
    }

    /** The coin balance as a decimal string ("12.50"); "0" while signed out. */
    public String getBalance() {
        UserBean user = getUserInfo();
        return user == null || user.getUser_gold2() == null ? "0" : user.getUser_gold2();
    }

    /** The month tickets left, as text; "0" while signed out. */
    public String getMonthTicket() {
        UserBean user = getUserInfo();
        return String.valueOf(user == null ? 0 : user.getTicket_month());
    }

    /** The recommend tickets left, as text; "0" while signed out. */
    public String getRecommendTicket() {
        UserBean user = getUserInfo();
        return String.valueOf(user == null ? 0 : user.getTicket_rec());
    }

    /** The signed-in user's ticket counts (the stored profile). */
    public UserBean getTicketInfo() {
        return getUserInfo();
    }
}

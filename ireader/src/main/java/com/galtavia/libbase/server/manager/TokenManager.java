package com.galtavia.libbase.server.manager;

import com.galtavia.libbase.server.entity.TokenInfo;
import com.orhanobut.hawk.Hawk;

/**
 * The signed-in user's token, kept in Hawk under "token" so it outlives the process. Null while
 * nobody is signed in.
 */
public class TokenManager {

    private static final String KEY = "token";
    public static final TokenManager instance = new TokenManager();

    public static TokenManager getInstance() {
        return instance;
    }

    public void save(TokenInfo tokenInfo) {
        Hawk.put(KEY, tokenInfo);
    }

    public TokenInfo getTokenInfo() {
        return Hawk.get(KEY, null);
    }

    public TokenInfo getToken() {
        return getTokenInfo();
    }

    /** The bearer token sent with every request; empty while signed out. */
    public String getTokenString() {
        TokenInfo info = getTokenInfo();
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    /** 0 while signed out. */
    public int getUserId() {
        TokenInfo info = getTokenInfo();
        return info == null ? 0 : info.getUser_id();
    }

    public void cleadToken() {
        Hawk.delete(KEY);
    }
}

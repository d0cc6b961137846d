/*
 * Keeps per-user values such as phone, uid, token, login and region ids in a SharePrefHelper store
 * named "SHARE_USERINFO", using the key constants declared here. Typed getters and setters pass
 * each value straight through to the helper. Dates are stored as epoch milliseconds and read back
 * with a sentinel check. A shared instance is available through getInstance, but the constructor
 * is also public.
 */
package com.galtavia.util.cache.sp;

import android.content.Context;

import java.util.Date;

public class ShareUserInfoUtil {

	// these keys for cache data.
	public static final String CURRENT_PHONE = "phone";

	public static final String CURRENT_UID = "uid";

	public static final String CURRENT_TOKEN = "token";

	public static final String IS_LOGIN = "is_login";

	public static final String IS_FIRST = "is_first";

	public static final String PROVINCE_ID = "province_id";
	public static final String CITY_ID = "city_id";
	public static final String DISTANCE_ID = "distance_id";


	/**
	 * Created lazily on the first getInstance call, using the context passed then; contexts passed
	 * on later calls are ignored.
	 */
	static ShareUserInfoUtil instance = null;

	// 获取单例
	public static ShareUserInfoUtil getInstance(Context context) {

		if (instance == null) {
			instance = new ShareUserInfoUtil(context);
		}
		return instance;
	}

	private SharePrefHelper shareHelper = null;

	public ShareUserInfoUtil(Context context) {
		// Every instance opens the same "SHARE_USERINFO" store, so a directly constructed object
		// and the singleton see the same data.
		this.shareHelper = new SharePrefHelper(context,"SHARE_USERINFO");
	}

	// 获取对应类型 key 的数据
	public String getString(String key, String defVal) {
		return shareHelper.getSharePre(key, defVal);

	}

	// 存储对应类型 key 的数据
	public void setString(String key, String value) {
		shareHelper.setSharePre(key, value);
	}


	public boolean getBooble(String key, Boolean defVal) {
		return shareHelper.getSharePreBoolean(key, defVal);

	}

	// 存储对应类型 key 的数据
	public void setBooble(String key, Boolean value) {
		shareHelper.setSharePre(key, value);
	}

	public int getInt(String key, int defVal) {
		return shareHelper.getSharePreInt(key, defVal);

	}

	// 存储对应类型 key 的数据
	public void setInt(String key, int value) {
		shareHelper.setSharePre(key, value);
	}

	public Date getDate(String key, Date defVal) {
		// setDate stores epoch milliseconds. A missing key returns defVal.
		long value = shareHelper.getSharePreLong(key,Long.MIN_VALUE);
		// Long.MIN_VALUE marks a missing key, so a date stored with exactly that millisecond value
		// also reads back as defVal.
		if (value == Long.MIN_VALUE) {
			return defVal;
		}
		return new Date(value);

	}

	// 存储对应类型 key 的数据
	public void setDate(String key, Date value) {
		// value must be non-null, because getTime() is called on it before storing.
		shareHelper.setSharePre(key, value.getTime());
	}

	public void clearCache(){

	}

}

/*
 * Wraps a SharePrefHelper bound to the "SHARE_JSON" store, so callers read and write string values
 * by key and pass their own default for reads.
 */
package com.galtavia.util.cache.sp;

import android.content.Context;

public class ShareJsonUtil {
	private SharePrefHelper shareHelper = null;

	public ShareJsonUtil(Context context) {
		this.shareHelper = new SharePrefHelper(context,"SHARE_JSON");
	}

	// 获取对应类型 key 的数据
	public String getJsonString(String key, String defVal) {
		return shareHelper.getSharePre(key, defVal);

	}

	// 存储对应类型 key 的数据
	public void setJsonString(String key, String content) {
		shareHelper.setSharePre(key, content);
	}
}

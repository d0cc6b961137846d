/*
 * Stand-in for Pgyer's UpdateManagerListener (com.pgyersdk.update), written for galtavia: the
 * answer to an update check, the reading of an update's description, and its download, which the
 * system's browser does.
 */
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {

    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    /** Reads {"versionCode": …, "downloadURL": …, "releaseNote": …}, or that object under "data". */
    public static AppBean getAppBeanFromString(String result) throws JSONException {
        JSONObject json = new JSONObject(result);
        if (json.has("data")) {
            json = json.getJSONObject("data");
        }
        AppBean bean = new AppBean();
        bean.setDownloadURL(json.optString("downloadURL"));
        bean.setReleaseNote(json.optString("releaseNote"));
        bean.setVersionCode(json.optInt("versionCode"));
        return bean;
    }

    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}

/*
 * Started service that delivers an app update APK. The version extra picks a cached file path, and
 * an existing file goes straight to the installer. Otherwise the URL is queued with the system
 * DownloadManager to download into that path, with a title built from the app_name string. A
 * receiver registered for download-complete broadcasts opens the installer once the completed id
 * equals the queued one. onStart, the receiver and onDestroy share the download id and receiver
 * fields.
 */
package com.galtavia.libservice.helper.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;

import com.galtavia.libbase.utils.UpdateUtil;
import com.galtavia.libservice.R;

/**
 * 应用升级服务
 */
public class UpdateService extends Service {

    /**
     * Holds the id from the latest enqueue; completion broadcasts with any other id are ignored.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadReceiver;

    @Override
    public void onDestroy() {
        if (this.downloadReceiver != null) {
            unregisterReceiver(this.downloadReceiver);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent == null) {
            return;
        }
        final String downloadUrl = intent.getStringExtra("downloadUrl");
        final String appVersion = intent.getStringExtra("appVersion");
        final Uri uri = UpdateUtil.getPath(String.format("galtavia_%s.apk", appVersion));
        // 缓存的APK文件路径
        final String apkPath = uri.getPath();
        // 该APK已经在本地了
        if (UpdateUtil.exists(apkPath) && UpdateUtil.installReadUnionApk(this, apkPath, "有毒小说")) {
            return;
        }
        // 从网络下载APK
        this.downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (null == this.downloadManager) {
            return;
        }
        //创建下载任务
        this.downloadId = this.downloadManager.enqueue(new DownloadManager.Request(Uri.parse(downloadUrl))
                .setTitle(String.format("%s更新", getString(R.string.app_name)))
                .setDescription("正在下载")
                .setDestinationUri(uri));

        // Unregistering the receiver from an earlier start keeps one listener alive, so one
        // completion does not open the installer twice.
        if (this.downloadReceiver != null) {
            unregisterReceiver(this.downloadReceiver);
        }
        registerReceiver(this.downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Falls back to -1 when the broadcast has no download id extra.
                long downloadCompletedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId != downloadCompletedId) {
                    // 下载的不是该任务 do nothing
                } else {
                    // 下载完成 弹出安装界面
                    UpdateUtil.installReadUnionApk(UpdateService.this, apkPath, "有毒小说");
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

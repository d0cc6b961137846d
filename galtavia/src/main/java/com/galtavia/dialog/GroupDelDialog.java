package com.galtavia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.galtavia.activity.shujia.RenameActivity;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.EventBookShel;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.commom.DialogUtils;
import com.luck.picture.lib.rxbus2.RxBus;

import org.json.JSONObject;

/**
 * A shelf group's actions: rename it (RenameActivity, extra "id") or delete it
 * (Booklibrary/delBookCase), after which the shelves reload (EventBookShel).
 */
public class GroupDelDialog implements NetWorkDataProcessingCallBack, NetWorkError {
    private final Activity activity;
    private final AlertDialog dialog;

    public GroupDelDialog(Activity activity, BookShelfBean group) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(activity)
                .setTitle(group.getTitle())
                .setItems(new String[]{"重命名", "删除分组"}, (d, which) -> {
                    if (which == 0) {
                        activity.startActivity(new Intent(activity, RenameActivity.class).putExtra("id", "" + group.getId()));
                    } else {
                        HttpHelper.api_shujia_del_group("" + group.getId(), this, this);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void processingData(JSONObject data, String type, boolean isOk) {
        DialogUtils.showShortToast(activity, data.optString("msg"));
        RxBus.getDefault().post(new EventBookShel());
    }

    @Override
    public void netWork(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(activity, msg);
    }

    @Override
    public void netError(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(activity, "请检查网络连接情况");
    }

    @Override
    public void netError() {
        DialogUtils.showShortToast(activity, "请检查网络连接情况");
    }
}

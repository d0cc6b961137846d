/*
 * Shows one shelf group's title and offers two actions; a tap on either closes the dialog at once,
 * and the delete request's reply comes back later through BaseDialog's success, fail and netError
 * callbacks, which toast through the held activity.
 */
package com.galtavia.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.shujia.RenameActivity;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.EventBookShel;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.luck.picture.lib.rxbus2.RxBus;

import org.json.JSONObject;

/**
 * A shelf group's actions: rename it (RenameActivity, extra "id") or delete it
 * (Booklibrary/delBookCase), after which the shelves reload (EventBookShel).
 */
public class GroupDelDialog extends BaseDialog {
    @Bind(R.id.tv_title)
    TextView tv_title;

    private final Activity activity;
    /**
     * The group whose title is shown and whose id both actions send.
     */
    private final BookShelfBean group;

    public GroupDelDialog(Activity activity, BookShelfBean group) {
        super(activity);
        this.activity = activity;
        this.group = group;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_group_del;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        tv_title.setText(group.getTitle());
    }

    @OnClick({R.id.tv_rename, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rename:
                // The id goes over as a string and is handed to RenameActivity under the extra
                // "id".
                activity.startActivity(new Intent(activity, RenameActivity.class).putExtra("id", "" + group.getId()));
                break;
            case R.id.tv_del:
                // The dialog passes itself as both callback arguments, so the reply lands in
                // success, fail or netError below.
                HttpHelper.api_shujia_del_group("" + group.getId(), this, this);
                break;
        }
        // Runs for both actions, before any reply; the toasts below go through the activity, so
        // they can still show after the dialog is gone.
        dismiss();
    }

    @Override
    protected void success(JSONObject data, String type, boolean isOk) {
        DialogUtils.showShortToast(activity, data.optString("msg"));
        RxBus.getDefault().post(new EventBookShel());
    }

    @Override
    protected void fail(String type, String msg, JSONObject data) {
        DialogUtils.showShortToast(activity, msg);
    }

    @Override
    public void netError() {
        DialogUtils.showShortToast(activity, "请检查网络连接情况");
    }
}

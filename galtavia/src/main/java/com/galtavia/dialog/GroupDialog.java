/*
 * The constructor builds the rows, wires the pick callback and subscribes to RxBus until
 * dismissal; a successful move closes the dialog, while a failure leaves it open for another pick.
 */
package com.galtavia.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.galtavia.R;
import com.galtavia.activity.shujia.AddGroupActivity;
import com.galtavia.adapter.GroupAdapter;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.EventBookShel;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a shelf book into a group: the groups, then the "新建分组" row (adapter/GroupAdapter's null
 * row), which opens AddGroupActivity; the group it creates (posted on RxBus) joins the list. A pick
 * moves the book (Booklibrary/removeFavoBook) and tells the shelves (EventBookShel).
 */
public class GroupDialog extends BaseDialog {
    @Bind(R.id.rv_group)
    RecyclerView rv_group;

    private final Activity activity;
    /** The groups, then null for the "new" row. */
    private final List<BookShelfBean> groups;
    private final GroupAdapter adapter;

    public GroupDialog(Activity activity, List<BookShelfBean> groups, BookShelfBean item) {
        super(activity);
        this.activity = activity;
        // The caller's list is copied so that appending the null row and later inserts never
        // change it.
        this.groups = new ArrayList<>(groups);
        this.groups.add(null);
        adapter = new GroupAdapter(activity, this.groups);
        // The adapter hands back the row's group and position; a null group means the last row.
        adapter.setOnClick((group, position) -> {
            if (group == null) {
                activity.startActivity(new Intent(activity, AddGroupActivity.class));
            } else {
                // item is the book being moved; both ids go over as strings and the dialog takes
                // both reply callbacks.
                HttpHelper.api_shujia_move_book("" + item.getId(), "" + group.getId(), this, this);
            }
        });
        // The dismiss listener is set before registering, so each dismissal ends the subscription
        // and no later group post reaches a closed dialog.
        setOnDismissListener(dialog -> RxBus.getDefault().unregister(this));
        RxBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_group;
    }

    @Override
    protected void initViews() {
        rv_group.setLayoutManager(new LinearLayoutManager(activity));
        rv_group.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BookShelfBean group) {
        // Inserting at size - 1 keeps null last: with groups A and B the list is [A, B, null], and
        // a posted C makes it [A, B, C, null].
        groups.add(groups.size() - 1, group);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void success(JSONObject data, String type, boolean isOk) {
        DialogUtils.showShortToast(activity, data.optString("msg"));
        RxBus.getDefault().post(new EventBookShel());
        dismiss();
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

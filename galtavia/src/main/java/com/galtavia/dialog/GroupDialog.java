package com.galtavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galtavia.activity.shujia.AddGroupActivity;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.bean.EventBookShel;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.commom.DialogUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a shelf book into a group: the groups, then "新建分组", which opens AddGroupActivity; the
 * group it creates (posted on RxBus) joins the list. A pick moves the book
 * (Booklibrary/removeFavoBook) and tells the shelves (EventBookShel).
 */
public class GroupDialog extends Dialog implements NetWorkDataProcessingCallBack, NetWorkError {
    private final Activity activity;
    private final List<BookShelfBean> groups;
    private final BookShelfBean item;
    private final ArrayAdapter<String> names;

    public GroupDialog(Activity activity, List<BookShelfBean> groups, BookShelfBean item) {
        super(activity);
        this.activity = activity;
        this.groups = new ArrayList<>(groups);
        this.item = item;
        setTitle("移动到分组");
        names = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        fill();
        ListView list = new ListView(activity);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position == this.groups.size()) {
                activity.startActivity(new Intent(activity, AddGroupActivity.class));
            } else {
                HttpHelper.api_shujia_move_book("" + item.getId(), "" + this.groups.get(position).getId(), this, this);
            }
        });
        setContentView(list);
        setOnDismissListener(dialog -> RxBus.getDefault().unregister(this));
        RxBus.getDefault().register(this);
    }

    private void fill() {
        names.clear();
        for (BookShelfBean group : groups) {
            names.add(group.getTitle());
        }
        names.add("新建分组");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BookShelfBean group) {
        groups.add(group);
        fill();
    }

    @Override
    public void processingData(JSONObject data, String type, boolean isOk) {
        DialogUtils.showShortToast(activity, data.optString("msg"));
        RxBus.getDefault().post(new EventBookShel());
        dismiss();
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

/*
 * Lists the chapters in one book's recycle bin and lets the user restore a chapter or delete it
 * for good. initViews reads the book id from the launching intent, and every onResume shows a
 * progress dialog and requests the bin contents. Each list reply rebuilds the adapter. When the
 * adapter calls dialog(pos), a bottom popup opens, and its buttons send a restore or delete
 * request for that chapter. A successful restore or delete closes the popup, shows a toast and
 * requests the list again; any failure closes the progress dialog and shows the message.
 */
package com.galtavia.activity.my;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.my.Draftsdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.DraftsBean;
import com.galtavia.bean.UserSections;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回收站
 */
public class RecycleActivity extends BaseActivity implements Draftsdapter.IDialog, SuperBaseAdapter.OnItemClickListener {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    private List<UserSections> userSectionsList;
    /**
     * Holds the most recently opened action popup so the restore and delete replies can close it;
     * it is null until the first popup is shown.
     */
    private PopupWindow popupWindow;
    private Draftsdapter adapter;
    /**
     * Holds the rows from the last list reply, which are also handed to the adapter; the popup
     * buttons index this list by the position given to dialog.
     */
    private List<DraftsBean> draftsBeans;
    /**
     * Identifies the book whose bin is listed; it is sent with the first request and with every
     * reload after a restore or delete.
     */
    private String book_id;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_drafts;
    }

    @Override
    protected void initViews() {
        book_id = getIntent().getStringExtra("book_id");
        tv_title_txt.setText("回收站");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The bin arrives in one request, so pull-to-refresh and paging are off. Reloads happen
        // only in onResume and after a restore or delete.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        userSectionsList = (List<UserSections>) getIntent().getSerializableExtra("userSections");

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        // Requesting here rather than in initDatas refreshes the bin each time the screen returns
        // to the foreground. The progress dialog is closed by the list reply in success or by
        // fail.
        showDialog("请稍后...");
        HttpHelper.api_user_recycle(book_id, this, this);
        super.onResume();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean flag) {
        // Replies are told apart by their request type string. Only the list reply closes the
        // progress dialog here, because the other two start a new list request whose reply will
        // close it.
        switch (type) {

            case "Author/recyclingchapterlist":
                dismiss();
                try {
                    // The data field holds a JSON array string. If reading it throws
                    // JSONException, the old list and adapter stay in place, but the progress
                    // dialog is already closed.
                    draftsBeans = ParseUtils.parseJsonArray(data.getString("data"), DraftsBean.class);
                    // A new adapter is built on every reply instead of updating the old one, so
                    // row positions always match draftsBeans.
                    adapter = new Draftsdapter(this, draftsBeans);
                    adapter.setiDialog(this);
                    adapter.setOnItemClickListener(this);
                    recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/restorechapter":
                // The popup is checked before closing because the user may already have dismissed
                // it.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                DialogUtils.showShortToast(this, "恢复成功");
                HttpHelper.api_user_recycle(book_id, this, this);
                break;
            case "Author/thoroughlychapter":
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                DialogUtils.showShortToast(this, "成功删除本章节");
                HttpHelper.api_user_recycle(book_id, this, this);
                break;
            default:
                break;
        }
    }

    /**
     * Any failed request closes the progress dialog and shows msg as the toast text.
     */
    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    /**
     * This is the adapter's callback for the row at pos; it opens the action popup for that
     * chapter.
     */
    @Override
    public void dialog(int pos) {
        showPopupWindow(pos);
    }


    /**
     * Builds a new popup on each call and replaces the popupWindow reference. The button handlers
     * capture pos and read draftsBeans only when tapped, not when the popup is shown.
     */
    private void showPopupWindow(final int pos) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_recycle, null);
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout values, and true
        // makes the popup focusable.
        popupWindow = new PopupWindow(popupView, -1,
                -2, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(popupView);
        // The interceptor returns false, so every touch is passed on to the popup as usual.
        popupWindow.setTouchInterceptor((v, event) -> false);
        popupWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow
                .setAnimationStyle(R.style.AnimationFade);
        CommonFunction.setAlpha(this, popupWindow);
        View v = new View(this);
        // Shown pinned to the bottom of the screen with zero x and y offsets.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        TextView tv_yulan = (TextView) popupView.findViewById(R.id.tv_yulan);
        TextView tv_del = (TextView) popupView.findViewById(R.id.tv_del);
        TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);

        // Sends a restore request for the chosen chapter, keyed by its book id and chapter id. The
        // popup stays open here and is closed only by a success reply.
        tv_yulan.setOnClickListener(v1 -> {
            showDialog("请稍后...");
            HttpHelper.api_user_del_restore(draftsBeans.get(pos).getBookID(), draftsBeans.get(pos).getId(), this, this);
        });
        // Follows the same flow as restore, but requests permanent deletion of the chapter.
        tv_del.setOnClickListener(v1 -> {
            showDialog("请稍后...");
            HttpHelper.api_user_del_thorough(draftsBeans.get(pos).getBookID(), draftsBeans.get(pos).getId(), this, this);
        });
        // Closes the popup without sending any request.
        tv_cancel.setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });
    }


    @Override
    public void onItemClick(View itemView, Object item, int position) {

    }
}

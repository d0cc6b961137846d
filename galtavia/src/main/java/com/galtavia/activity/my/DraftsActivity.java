/*
 * Lists the draft chapters of one book and lets the user open a draft for editing or delete it.
 * Each time the screen resumes, it fetches the list with the book id from the Intent, and success
 * rebuilds the adapter from the Author/tmpchapter response. A row's action callback opens a bottom
 * popup whose delete button calls the delete API; that call's success closes the popup and fetches
 * the list again. Tapping a row opens the chapter editor for a result, and result code 300 also
 * triggers a refetch.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 草稿箱
 */

public class DraftsActivity extends BaseActivity implements Draftsdapter.IDialog, SuperBaseAdapter.OnItemClickListener {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    private Draftsdapter adapter;
    /**
     * Replaced wholesale on every list response. Row positions from the adapter and the popup's
     * captured position index into this list.
     */
    private List<DraftsBean> draftsBeans;
    private String book_id;
    /**
     * Passed through unchanged to the chapter editor; this screen never reads its items.
     */
    private List<UserSections> userSectionsList;
    /**
     * Holds only the most recent popup. Each showPopupWindow call replaces it, and the delete
     * response dismisses whichever one is current.
     */
    private PopupWindow popupWindow;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_drafts;
    }

    @Override
    protected void initViews() {
        book_id = getIntent().getStringExtra("book_id");
        tv_title_txt.setText("草稿箱");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        userSectionsList = (List<UserSections>) getIntent().getSerializableExtra("userSections");
    }

    @Override
    protected void initDatas() {


    }

    @Override
    protected void onResume() {
        // Fetching in onResume rather than initDatas reloads the list on first show and again
        // whenever the user comes back from another screen.
        showDialog("请稍后...");
        HttpHelper.api_user_tmpchapter(book_id, this, this);
        super.onResume();
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "Author/tmpchapter":
                dismiss();
                try {
                    draftsBeans = ParseUtils.parseJsonArray(data.getString("data"), DraftsBean.class);
                    // A new adapter is built for every response instead of updating the old one,
                    // and the activity registers itself again as its popup and click callback each
                    // time.
                    adapter = new Draftsdapter(this, draftsBeans);
                    adapter.setiDialog(this);
                    adapter.setOnItemClickListener(this);
                    recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/thoroughlychapter":

                try {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    // The loading dialog opened by the delete button stays up until this refetch
                    // succeeds, since only the Author/tmpchapter case calls dismiss.
                    HttpHelper.api_user_tmpchapter(book_id, this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    public void dialog(int pos) {
        showPopupWindow(pos);
    }

    private void showPopupWindow(int pos) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_drafts, null);
        // The last argument makes the popup focusable, so it receives key events and outside
        // touches while shown.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        AutoUtils.auto(view);
        // Returning false hands every touch on to the popup's normal handling instead of consuming
        // it.
        popupWindow.setTouchInterceptor((v, event) -> false);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent_100));
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        CommonFunction.setAlpha(this, popupWindow);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        TextView tv_yulan = (TextView) view.findViewById(R.id.tv_yulan);
        TextView tv_del = (TextView) view.findViewById(R.id.tv_del);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_yulan.setOnClickListener(view1 -> {
            DialogUtils.showShortToast(this, "预览功能正在开发中...");
        });
        tv_del.setOnClickListener(view1 -> {
            showDialog("请稍后...");
            // pos is the row index captured when the popup opened. The request sends that draft's
            // book id and its own id.
            HttpHelper.api_user_del_thorough(draftsBeans.get(pos).getBookID(), draftsBeans.get(pos).getId(), this, this);
        });
        tv_cancel.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        DraftsBean bean = draftsBeans.get(position);
        // Request code 100 is what onActivityResult checks for. The editor receives flag true, the
        // isVip value this screen was started with (0 if absent), the section list, and the
        // draft's book and section ids.
        startActivityForResult(new Intent(this, NEWAddChapterEditActivity.class).putExtra("flag", true)
                .putExtra("isVip", getIntent().getIntExtra("isVip", 0))
                .putExtra("userSections", (Serializable) userSectionsList).putExtra("book_id", bean.getBookID())
                .putExtra("section_id", bean.getId()), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 100 from onItemClick and 300 from the editor.
        if (requestCode == 100 && resultCode == 300) {
            HttpHelper.api_user_tmpchapter(book_id, this, this);
        }
    }
}

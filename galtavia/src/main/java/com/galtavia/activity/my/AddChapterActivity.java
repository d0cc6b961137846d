/*
 * Manages one of the author's books. It shows the book's volumes and chapters in an expandable
 * list and launches the screens for adding chapters, drafts, recycle bin, data box, book settings,
 * the contract and popularity pages, and sharing. Every onResume shows a progress dialog and
 * requests the volume list. The "Author/readdir" response fills bookInfo and userSections and
 * rebuilds the adapter. Renaming or adding a volume and deleting a chapter go through confirmation
 * dialogs and send a request. The edit, add and recycling success types then request the list
 * again. Actions that read book details do nothing until bookInfo has been loaded.
 */
package com.galtavia.activity.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.activity.WebActivity;
import com.galtavia.adapter.my.AddChapterAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.UserBook;
import com.galtavia.bean.UserSections;
import com.galtavia.bean.WebPage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.util.popupWindow.SharePopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 书籍更新--书籍更新管理
 */

public class AddChapterActivity extends BaseActivity implements AddChapterAdapter.IGroup {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt; // 标题
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.iv_title_right_img2)
    ImageView iv_title_right_img2;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.tv_qianyue)
    TextView tv_qianyue;
    @Bind(R.id.tv_renqi)
    TextView tv_renqi;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * Book passed in the intent as "userBook". Its id keys the requests and is forwarded to the
     * launched screens.
     */
    private UserBook userBook;
    /**
     * Volumes with their chapter lists. A new list replaces this one on each "Author/readdir"
     * response, and it is passed as an extra to several screens, so they get whatever was last
     * loaded.
     */
    private List<UserSections> userSections = new ArrayList<>();
    private AddChapterAdapter adapter;
    /**
     * Full object from the last volume-list load, null until the first one succeeds; the null
     * guards in onClick depend on that.
     */
    public JSONObject bookInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_chapter;
    }

    @Override
    protected void initViews() {
        // The extra must be present, because userBook is dereferenced right away and in every
        // later request.
        userBook = (UserBook) getIntent().getSerializableExtra("userBook");
        tv_title_txt.setText(userBook.getTitle());
        iv_title_right_img2.setVisibility(View.VISIBLE);
        tv_title_right_txt.setVisibility(View.GONE);
        iv_title_right_img.setVisibility(View.GONE);
        iv_title_right_img.setImageResource(R.mipmap.icon_add_chapter_paixu);
        iv_title_right_img2.setImageResource(R.mipmap.icon_sandian);// 分享
        tv_qianyue.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_renqi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Passing null removes the default expand/collapse arrow from the group rows.
        expandableListView.setGroupIndicator(null);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        // Requested here rather than in initDatas, so the list is fetched again each time the
        // screen comes back to the foreground, including on return from the screens launched
        // below.
        showDialog("请稍后...");
        HttpHelper.api_user_sections(userBook.getId(), this, this);
        super.onResume();
    }

    @OnClick({R.id.rl_back, R.id.tv_qianyue, R.id.tv_renqi, R.id.tv_add_zhangjie, R.id.tv_add_xinjuan,
            R.id.tv_caogaoxiang, R.id.tv_recycle,
            R.id.ll_box, R.id.ll_book_setting, R.id.iv_title_right_img, R.id.iv_title_right_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qianyue:
                //合同页面
                if (bookInfo != null) {
                    // "sign" from bookInfo is passed as the shareInfo extra; fastjson's getString
                    // returns null when the key is absent.
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("name", "如何签约")
                            .putExtra("shareInfo", bookInfo.getString("sign"))
                            .putExtra("en_title", WebPage.CONTRACT.getName()));
                }
                break;
            case R.id.tv_renqi:
                if (bookInfo != null) {
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("name", "如何增加人气")
                            .putExtra("shareInfo", bookInfo.getString("sentiment"))
                            .putExtra("en_title", WebPage.POPULARITY.getName()));
                }
                break;
            // 分享
            case R.id.iv_title_right_img2:
                // The permission result arrives asynchronously, and bookInfo is read only inside
                // that callback. A denial shows a toast pointing the user to the settings instead
                // of the popup.
                if (bookInfo != null) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe((Boolean granted) -> {
                                if (granted) {
                                    SharePopupWindow sharePopupWindow = new SharePopupWindow(AddChapterActivity.this)
                                            .setImgUrl(bookInfo.getString("picture"))
                                            .setUrl(bookInfo.getString("shareUrl"))
                                            .setTitle(bookInfo.getString("shareCaption"))
                                            .setIntro(bookInfo.getString("shareMiaoshu"))
                                            .setBookId(bookInfo.getString("id"));
                                    sharePopupWindow.show(this);
                                } else {
                                    ToastUtil.showToast("请到设置中心开启应用存储权限！");
                                }
                            });
                }
                break;
            case R.id.tv_add_zhangjie:
                // 添加章节
                if (bookInfo != null){
                    // isVip comes from bookInfo via getIntValue, which yields 0 when the key is
                    // absent. The book id comes from userBook, and the sections are the ones from
                    // the latest load.
                    startActivity(new Intent(this, AddChapterEditActivity.class)
                            .putExtra("flag", false)
                            .putExtra("isVip", bookInfo.getIntValue("isVip"))
                            .putExtra("book_id", userBook.getId())  // 作品ID
                            .putExtra("userSections", (Serializable) userSections));
                }
                break;
            case R.id.tv_add_xinjuan:
                // 新增分卷
                showAddDialog(true,0);
                break;
            case R.id.tv_caogaoxiang:
                // 草稿箱
                if (bookInfo != null) {
                    startActivity(new Intent(this, DraftsActivity.class)
                            .putExtra("isVip", bookInfo.getIntValue("isVip"))
                            .putExtra("userSections", (Serializable) userSections)
                            .putExtra("book_id", userBook.getId()));
                }
                break;
            // Recycle bin, data box and book settings read only userBook and userSections, not
            // bookInfo, so they work before the first load finishes.
            case R.id.tv_recycle:
                // 回收站
                startActivity(new Intent(this, RecycleActivity.class)
                        .putExtra("userSections", (Serializable) userSections)
                        .putExtra("book_id", userBook.getId()));
                break;
            case R.id.ll_box:
                //资料箱
                startActivity(new Intent(this, DataBoxActivity.class)
                        .putExtra("userBook", userBook));
                break;
            case R.id.ll_book_setting:
                //作品设置
                startActivity(new Intent(this, EditPublicationActivity.class)
                        .putExtra("bookId", userBook.getId()));
                break;
        }
    }

    /**
     * 接口回调
     *
     * @param data
     * @param type
     * @param status
     */
    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        // The progress dialog shown before each request is closed first, whatever the response
        // type.
        dismiss();
        switch (type) {
            /**
             * 分卷列表
             */
            case "Author/readdir":
                try {
                    // The "data" field holds the book object. org.json's getString throws
                    // JSONException if it is missing, which skips the whole update. bookInfo is
                    // built by serialising and reparsing, so it is a separate object with the same
                    // content.
                    JSONObject jsonObject = JSON.parseObject(data.getString("data"));
                    bookInfo = JSON.parseObject(jsonObject.toJSONString());
                    // "readdir" is parsed into a new list. The adapter is rebuilt around it rather
                    // than notified, and it is registered with this activity as its IGroup, so
                    // rename and delete requests from the rows reach changeGroup and delSections.
                    userSections = ParseUtils.parseJsonArray(jsonObject.getString("readdir"), UserSections.class);
                    adapter = new AddChapterAdapter(this, userSections);
                    expandableListView.setAdapter(adapter);
                    if (adapter != null)
                        adapter.setiGroup(this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /**
             * 分卷修改、增加分卷、删除章节后重新加载列表
             */
            case "Author/editVolume":
            case "Author/addVolume":
            case "Author/recyclingchapter":
                try {
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    // The old list is emptied before the reload request; the "Author/readdir"
                    // response that follows replaces it and the adapter.
                    userSections.clear();
                    HttpHelper.api_user_sections(userBook.getId(), this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Failures of every request type are handled the same way, with the progress dialog closed so
     * the screen is not left blocked.
     */
    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // The toast shows the failure message.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    /**
     * 显示dialog
     */
    protected void showAddDialog(boolean isAdd, int pos) {
        final View textEntryView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_diy_tag, null);
        final EditText editTextName = (EditText) textEntryView.findViewById(R.id.et_tag_name);

        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
        ad1.setTitle("请输入分卷名");
        ad1.setIcon(android.R.drawable.ic_dialog_info);
        ad1.setView(textEntryView);
        // Trimmed input that is empty shows a toast and sends nothing. Otherwise isAdd picks the
        // request: false renames the volume at userSections[pos], true adds a volume to userBook.
        // The dialog closes only after a request has gone out.
        ad1.setPositiveButton("确定", (dialog, which) -> {
            String editStr = editTextName.getText().toString().trim();
            if (ValidationUtils.isEmpty(editStr)) {
                DialogUtils.showShortToast(this, "请输入分卷名");
            } else {
                showDialog("请稍后...");
                if (!isAdd) {
                    // 编辑分卷
                    HttpHelper.api_user_edit_volume(editStr, userSections.get(pos).getId(),
                            this, this);
                } else {
                    // 新增分卷
                    HttpHelper.api_user_add_volume(editStr, userBook.getId(),
                            this, this);
                }
                dialog.dismiss();
            }
        });
        ad1.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        ad1.show();
    }

    /**
     * Called by the adapter through IGroup to rename a volume; pos indexes the userSections list
     * the adapter was built with.
     */
    @Override
    public void changeGroup(int pos) {
        showAddDialog(false, pos);
    }

    /**
     * groupPos and childPos must index the current userSections and that volume's chapter list.
     * The chapter title is read at once to build the message, and the same entries are read again
     * on confirmation.
     */
    @Override
    public void delSections(int groupPos,int childPos) {
        AlertDialog.Builder ad1 = new AlertDialog.Builder(AddChapterActivity.this);
        ad1.setTitle("删除章节");
        ad1.setMessage("是否删除（" + userSections.get(groupPos).getList().get(childPos)
                .getTitle() + ")");
        ad1.setIcon(android.R.drawable.ic_dialog_info);
        ad1.setPositiveButton("确定", (dialog, which) -> {
            showDialog("请稍后...");
            UserSections userSection = userSections.get(groupPos);
            UserSections.ListBean listBean = userSection.getList().get(childPos);
            // The book id is taken from the volume entry rather than from userBook, and the
            // request goes out only after the user confirms.
            HttpHelper.api_user_del_sections(userSection.getBookID(), listBean.getId(),
                    AddChapterActivity.this, AddChapterActivity.this);
            dialog.dismiss();
        });
        ad1.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        ad1.show();
    }


}

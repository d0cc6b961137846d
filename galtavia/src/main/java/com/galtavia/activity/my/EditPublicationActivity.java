/*
 * Lets an author change an existing book's cover, name, introduction, writing process, type_id,
 * category, tag and editor, then submit them all in one request. Loading runs as a chain:
 * initDatas starts a request, the Author/bookConfig reply fills bean with the option lists, and
 * only then is the book fetched, whose Author/BookInfo reply fills the fields and labels. Each row
 * opens a child screen for result, and onActivityResult copies the returned value into the
 * matching field and label. The cover goes through the gallery picker and an upload whose reply
 * stores the server path. The save button checks seven required fields before sending.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.PublicationBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import java.io.File;
import java.util.List;

import org.json.JSONException;

/**
 * The String fields pic, name, introduction, processType, type_id, tag and editor_id hold the
 * values sent on save, and the TextViews only display them, so a field and its label have to be
 * updated together.
 */
public class EditPublicationActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    private String type;
    /**
     * process holds the label returned by the process screen, while processType holds the id that
     * save checks and sends.
     */
    private String process = "", processType = "";

    private PublicationBean bean;
    private String name, pic, introduction;
    /**
     * editor_id starts at "0", which onClick treats as no editor yet; any other value keeps the
     * editor chooser from opening.
     */
    private String type_id, editor_id = "0", tag;
    /**
     * Only bookType's cid is sent on save. After loading it carries just that cid; after a pick it
     * is the whole object returned by the category screen.
     */
    private PublicationBean.CategoryBean bookType;
    private PublicationBean.EditorListBean editor;
    @Bind(R.id.iv_pic_bg)
    ImageView iv_pic_bg;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.tv_fabu_name)
    TextView tv_fabu_name;
    @Bind(R.id.tv_fabu_jianjie)
    TextView tv_fabu_jianjie;
    @Bind(R.id.tv_fabu_type1)
    TextView tv_fabu_type1;
    @Bind(R.id.tv_fabu_type2)
    TextView tv_fabu_type2;
    @Bind(R.id.tv_fabu_tag)
    TextView tv_fabu_tag;
    @Bind(R.id.tv_fabu_choose)
    TextView tv_fabu_choose;
    @Bind(R.id.tv_fabu_process)
    TextView tv_fabu_process;
    @Bind(R.id.rl_fabu_choose)
    LinearLayout rl_fabu_choose;
    @Bind(R.id.iv_name_more)
    ImageView iv_name_more;
    /**
     * bookInfo keeps the parsed book reply. Its isSigning value of 1 decides both whether the name
     * row shows iv_name_more and whether tapping that row opens the name screen.
     */
    private JSONObject bookInfo;
    private String bookId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("设置");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("修改");
    }

    @Override
    protected void initDatas() {
        bookId = getIntent().getStringExtra("bookId");
        // This dialog stays up through the config reply and is dismissed only when the book info
        // arrives or a request fails.
        showDialog("请稍后...");
        HttpHelper.api_user_edit_book(this, this);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.iv_pic_bg, R.id.ll_book_image, R.id.rl_fabu_name, R.id.rl_fabu_jianjie, R.id.rl_fabu_process, R.id.rl_fabu_type1, R.id.rl_fabu_type2, R.id.rl_fabu_tag, R.id.rl_fabu_choose})
    public void onClick(View view) {
        // The bundle carries the loaded bean under "data" so the option screens can list their
        // choices from it; branches that don't pass it on simply discard it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // The checks run in a fixed order and stop at the first empty value, so only one
                // toast shows. editor_id is not checked because it always holds at least "0".
                if (ValidationUtils.isEmpty(pic)) {
                    DialogUtils.showShortToast(this, "请上传作品封面");
                    return;
                }
                if (ValidationUtils.isEmpty(name)) {
                    DialogUtils.showShortToast(this, "请填写作品名称");
                    return;
                }
                if (ValidationUtils.isEmpty(introduction)) {
                    DialogUtils.showShortToast(this, "请填写作品简介");
                    return;
                }
                if (ValidationUtils.isEmpty(processType)) {
                    DialogUtils.showShortToast(this, "请选择写作进程");
                    return;
                }
                if (ValidationUtils.isEmpty(type_id)) {
                    DialogUtils.showShortToast(this, "请选择首发类型");
                    return;
                }
                if (ValidationUtils.isEmpty(bookType)) {
                    DialogUtils.showShortToast(this, "请选择作品类型");
                    return;
                }
                if (ValidationUtils.isEmpty(tag)) {
                    DialogUtils.showShortToast(this, "请选择作品标签");
                    return;
                }
                showDialog("请稍后...");
                // The reply to this request is handled under Author/updateBook in success.
                HttpHelper.api_user_edit_books(bookId, pic, name, introduction, processType, type_id, bookType.getCid(), tag, editor_id, this, this);
                break;
            case R.id.rl_fabu_name:
                // Renaming is possible only when the book info has isSigning equal to 1. Until the
                // info loads, bookInfo is null and the tap does nothing.
                if (bookInfo != null && bookInfo.getIntValue("isSigning") == 1) {
                    // Uses the overload with an empty bundle, so the name screen does not receive
                    // bean.
                    mStartActivity(PublicationNameActivity.class, 1);
                }
                break;
            case R.id.rl_fabu_jianjie:
                bundle.putString("jianjie", introduction);
                mStartActivity(PublicationIntroductionActivity.class, 2, bundle);
                break;
            case R.id.iv_pic_bg:
            case R.id.ll_book_image:
                // Opens the gallery limited to images with compression on; the pick comes back in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(1)
                        .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.rl_fabu_type1:
                mStartActivity(PublicationTypeActivity.class, 3, bundle);
                break;
            case R.id.rl_fabu_type2:
                mStartActivity(PublicationBookTypeActivity.class, 4, bundle);
                break;
            case R.id.rl_fabu_tag:
                mStartActivity(PublicationTagActivity.class, 5, bundle);
                break;
            case R.id.rl_fabu_choose:
                // A book that has an editor shows the row greyed out and keeps its editor.
                if (editor_id.equals("0")) {
                    mStartActivity(PublicationChooseEditorActivity.class, 6, bundle);
                }
                break;
            case R.id.rl_fabu_process:
                mStartActivity(PublicationProcessActivity.class, 7, bundle);
                break;
        }
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        switch (type) {
            case "File/ImageUpload":
                dismiss();
                try {
                    pic = data.getJSONObject("data").getString("path");
                    // The preview is drawn from the local compressed file that onActivityResult
                    // stored in selectList before uploading, while pic keeps the server path for
                    // saving.
                    Glide.with(this).load(new File(selectList.get(0).getCompressPath())).into(iv_pic_bg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/bookConfig":
                try {
                    // bean has to be in place before the book is requested, because the BookInfo
                    // handler and the type and process results look up entries in it.
                    bean = JSON.parseObject(data.getString("data"), PublicationBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Second step of the loading chain; the dialog from initDatas is still showing.
                HttpHelper.api_user_get_book(bookId, this, this);
                break;
            case "Author/BookInfo":
                dismiss();
                try {
                    bookInfo = JSON.parseObject(data.getString("data"));
                    pic = bookInfo.getString("picture");
                    // The stored picture value is joined to a fixed host for display, while pic
                    // keeps the bare value that save sends back.
                    Glide.with(this).load("http://www.novelsite.example" + pic).into(iv_pic_bg);
                    name = bookInfo.getString("title");
                    tv_fabu_name.setText(name);
                    introduction = bookInfo.getString("jianjie");
                    tv_fabu_jianjie.setText(introduction);
                    // The id kept for saving comes from serialState, but the label shown comes
                    // from tempSerialState.
                    processType = bookInfo.getString("serialState");
                    tv_fabu_process.setText(bookInfo.getString("tempSerialState"));
                    type_id = bookInfo.getString("startingState");
                    // Maps the stored startingState id to its title by comparing ids as strings.
                    // For example, an entry whose getId() is 3 matches a type_id of "3". With no
                    // match the label stays unchanged, but type_id still holds the loaded id.
                    for (PublicationBean.StartingStateBean b : bean.getStartingState()) {
                        if ((b.getId() + "").equals(type_id)) {
                            tv_fabu_type1.setText(b.getTitle());
                        }
                    }

                    // Only the cid is set, which is all save uses; the label comes straight from
                    // sortName.
                    bookType = new PublicationBean.CategoryBean();
                    bookType.setCid(bookInfo.getString("sort"));
                    tv_fabu_type2.setText(bookInfo.getString("sortName"));
                    tag = bookInfo.getString("booklabel");
                    tv_fabu_tag.setText(tag);
                    if (bookInfo != null && bookInfo.getIntValue("isSigning") == 1) {
                        iv_name_more.setVisibility(View.VISIBLE);
                    }
                    // A book with an editorObj takes its aid as editor_id, which from then on
                    // keeps onClick from opening the editor chooser.
                    if (bookInfo.getJSONObject("editorObj") != null) {
                        editor_id = bookInfo.getJSONObject("editorObj").getString("aid");
                        tv_fabu_choose.setText(bookInfo.getJSONObject("editorObj").getString("nickname"));
                        rl_fabu_choose.setBackgroundResource(R.drawable.bg_10px_aaa);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/updateBook":
                dismiss();
                try {
                    // Shows the server's msg, then closes the screen.
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String tag, String message, org.json.JSONObject data) {
        // Any failed request closes the dialog and shows the message, so a failure in the loading
        // chain stops it there.
        dismiss();
        DialogUtils.showShortToast(this, message);
    }

    @Override
    public void netError() {

    }

    /**
     * Starts the screen with an empty bundle.
     */
    private void mStartActivity(Class clz, int req) {
        mStartActivity(clz, req, new Bundle());
    }

    /**
     * Copies the bundle into the intent and starts the screen for result, so req comes back as
     * requestCode.
     */
    private void mStartActivity(Class clz, int req, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, req);
    }

    /**
     * Set by the picker result and read by the upload reply to preview the chosen file.
     */
    private List<LocalMedia> selectList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick uploads; a cancelled pick leaves the cover as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调，上传第一张压缩图
                    selectList = PictureSelector.obtainMultipleResult(data);
                    HttpHelper.api_user_image_upload(new File(selectList.get(0).getCompressPath()), this, this);
                    break;
            }
        }
        // These cases are keyed on resultCode, and each child screen returns a code from 1 to 7
        // that matches the request code used in onClick for it. RESULT_OK is -1, so a picker
        // result matches none of them.
        switch (resultCode) {
            case 1:
                name = data.getStringExtra("name");
                tv_fabu_name.setText(name);
                break;
            case 2:
                introduction = data.getStringExtra("introduction");
                tv_fabu_jianjie.setText(introduction);
                break;
            case 3:
                type = data.getStringExtra("type");
                tv_fabu_type1.setText(type);
                // Finds the id for the returned title. For example, if the title equals that of
                // the entry with id 2, type_id becomes "2". With no match, type_id keeps its old
                // value while the label already shows the new title.
                for (PublicationBean.StartingStateBean b : bean.getStartingState()) {
                    if (b.getTitle().equals(type)) {
                        type_id = b.getId() + "";
                    }
                }
                break;
            case 4:
                bookType = (PublicationBean.CategoryBean) data.getSerializableExtra("bookType");
                tv_fabu_type2.setText(bookType.getCname());
                break;
            case 5:
                tag = data.getStringExtra("tag");
                tv_fabu_tag.setText(tag);
                break;
            case 6:
                editor = (PublicationBean.EditorListBean) data.getSerializableExtra("editor");
                // After this, editor_id is no longer "0", so tapping the chooser row again does
                // nothing.
                editor_id = editor.getAid();
                tv_fabu_choose.setText(editor.getNickname());
                break;
            case 7:
                process = data.getStringExtra("type");
                tv_fabu_process.setText(process);
                // Same lookup as case 3, but over serialState, setting the processType that save
                // checks and sends.
                for (PublicationBean.StartingStateBean b : bean.getSerialState()) {
                    if (b.getTitle().equals(process)) {
                        processType = b.getId() + "";
                    }
                }
                break;
        }
        // The superclass hook runs after the fields have been updated.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

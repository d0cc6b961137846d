/*
 * Lets a user assemble a new book entry and submit it. initDatas fetches the book configuration
 * into bean, and each child picker screen receives it under the "data" key. Each picker returns
 * its choice through setResult, and onActivityResult copies that choice into a field and its
 * TextView. The cover goes through a gallery pick, then an image upload, and the reply stores the
 * returned server path in pic. The title-bar right button checks the required values in a fixed
 * order and sends them to api_user_add_books; replies arrive in success or fail keyed by endpoint
 * name.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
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
import org.json.JSONObject;

public class PublicationActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;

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

    /**
     * Configuration from the Author/bookConfig reply; it stays null until that reply arrives, yet
     * the type and process lookups in onActivityResult dereference it.
     */
    private PublicationBean bean;
    private PublicationBean.EditorListBean editor;
    private PublicationBean.CategoryBean bookType;
    /**
     * The editor choice is optional: "0" is submitted when no editor was picked, and the checks in
     * onClick do not test it.
     */
    private String editor_id = "0";
    /**
     * Server path of the uploaded cover, not the local file; it is set only when the upload reply
     * succeeds.
     */
    private String pic;
    private String name;
    private String introduction;
    /**
     * Display title of the chosen first-release type, used for validation; the submitted value is
     * type_id, the matching id found in bean's starting states.
     */
    private String type;
    private String tag;
    /**
     * process is the shown title and processType its id from bean's serial states; processType is
     * what gets validated and submitted.
     */
    private String process = "";
    private String processType = "";
    private String type_id;

    /**
     * Gallery result; the first entry's local path is uploaded and later drawn into iv_pic_bg.
     */
    private List<LocalMedia> selectList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("发布作品");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("发布");
    }

    @Override
    protected void initDatas() {
        // The wait dialog is dismissed when the reply reaches success or fail.
        showDialog("请稍后...");
        HttpHelper.api_user_edit_book(this, this);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.ll_book_image, R.id.iv_pic_bg,
            R.id.rl_fabu_name, R.id.rl_fabu_jianjie, R.id.rl_fabu_type1, R.id.rl_fabu_type2,
            R.id.rl_fabu_tag, R.id.rl_fabu_choose,R.id.rl_fabu_process})
    public void onClick(View v) {
        // Built on every click; the pickers read the configuration from "data", and this may still
        // be null if bookConfig has not answered.
        Bundle b = new Bundle();
        b.putSerializable("data", bean);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // Checks run in this order and the first empty value shows its toast and returns.
                // For example, with a cover but no name, only the name prompt appears.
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
                if (ValidationUtils.isEmpty(type)) {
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
                this.showDialog("请稍后...");
                // Submits ids (processType, type_id, the category's cid) rather than display
                // titles; the reply lands in success under "Author/createBook".
                HttpHelper.api_user_add_books(pic, name, introduction, processType, type_id,
                        bookType.getCid(), tag, editor_id, this, this);
                break;
            case R.id.ll_book_image:
            case R.id.iv_pic_bg:
                // Request code 188 ties this gallery launch to the matching case in
                // onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)// 单选
                        .compress(true)// 是否压缩
                        .compressMode(1)
                        .isGif(true)
                        .previewEggs(true)
                        .forResult(188);
                break;
            case R.id.rl_fabu_name:
                // Picker replies are dispatched by result code in onActivityResult; for example,
                // the book type screen returns code 4, the same number it is started with here.
                mStartActivity(PublicationNameActivity.class, 1);
                break;
            case R.id.rl_fabu_jianjie:
                // Hands the introduction currently shown to the introduction screen along with the
                // configuration.
                b.putSerializable("jianjie", tv_fabu_jianjie.getText().toString());
                mStartActivity(PublicationIntroductionActivity.class, 2, b);
                break;
            case R.id.rl_fabu_type1:
                mStartActivity(PublicationTypeActivity.class, 3, b);
                break;
            case R.id.rl_fabu_type2:
                mStartActivity(PublicationBookTypeActivity.class, 4, b);
                break;
            case R.id.rl_fabu_tag:
                mStartActivity(PublicationTagActivity.class, 5, b);
                break;
            case R.id.rl_fabu_choose:
                mStartActivity(PublicationChooseEditorActivity.class, 6, b);
                break;
            case R.id.rl_fabu_process:
                mStartActivity(PublicationProcessActivity.class, 7, b);
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Every reply first hides the wait dialog, whichever endpoint it belongs to.
        dismiss();
        switch (type) {
            case "Author/bookConfig":
                try {
                    // fastjson parses the "data" string into the bean; on JSONException bean keeps
                    // its previous value.
                    bean = JSON.parseObject(data.getString("data"), PublicationBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Author/createBook":
                try {
                    // Shows the server's msg and closes the screen; if msg is missing, the
                    // JSONException skips finish and the screen stays open.
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "File/ImageUpload":
                try {
                    JSONObject obj = data.getJSONObject("data");
                    // Only the server path is kept for submission. The preview loads the local
                    // file from selectList, so selectList must still hold the picked image.
                    pic = obj.getString("path");
                    Glide.with(this).load(new File(selectList.get(0).getPath())).into(iv_pic_bg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss();
        // Any failed endpoint shows its server message; the fields keep whatever was entered.
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is -1, so the gallery branch cannot collide with the positive picker codes 1–7
        // handled below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    showDialog("请稍后...");
                    // Uploads only the first selection; the reply arrives as "File/ImageUpload".
                    HttpHelper.api_user_image_upload(new File(selectList.get(0).getPath()), this, this);
                    break;
            }
        }
        // Dispatched on resultCode, not requestCode: each picker passes its own number to
        // setResult.
        switch (resultCode) {
            case 1://作品名称
                name = data.getStringExtra("name");
                tv_fabu_name.setText(name);
                break;
            case 2://作品简介
                introduction = data.getStringExtra("introduction");
                tv_fabu_jianjie.setText(introduction);
                break;
            case 3://首发类型
                type = data.getStringExtra("type");
                tv_fabu_type1.setText(type);
                // Maps the chosen title to its id by scanning bean's starting states. The last
                // matching entry wins, and with no match type_id keeps its earlier value.
                for (PublicationBean.StartingStateBean stateBean : bean.getStartingState()) {
                    if (stateBean.getTitle().equals(type)) type_id = stateBean.getId() + "";
                }
                break;
            case 4://作品类型
                bookType = (PublicationBean.CategoryBean) data.getSerializableExtra("bookType");
                tv_fabu_type2.setText(bookType.getCname());
                break;
            case 5://作品标签
                tag = data.getStringExtra("tag");
                tv_fabu_tag.setText(tag);
                break;
            case 6://选择编辑
                editor = (PublicationBean.EditorListBean) data.getSerializableExtra("editor");
                // editor_id replaces the "0" default with the chosen editor's aid, and the
                // nickname is what is shown.
                editor_id = editor.getAid();
                tv_fabu_choose.setText(editor.getNickname());
                break;
            case 7://写作进程
                process = data.getStringExtra("type");
                tv_fabu_process.setText(process);
                // Same title-to-id scan as case 3, but over the serial states, giving processType.
                for (PublicationBean.StartingStateBean stateBean : bean.getSerialState()) {
                    if (stateBean.getTitle().equals(process)) processType = stateBean.getId() + "";
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shorthand for pickers that need no configuration; it sends an empty Bundle.
     */
    private void mStartActivity(Class c, int request) {
        mStartActivity(c, request, new Bundle());
    }
    private void mStartActivity(Class c, int request, Bundle b) {
        Intent intent = new Intent(this, c);
        intent.putExtras(b);
        // The request number comes back as requestCode; the child screen chooses the resultCode
        // that onActivityResult switches on.
        startActivityForResult(intent, request);
    }

}

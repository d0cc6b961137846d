/*
 * Shows the signed-in user's profile and lets them change it. Each resume requests the user's
 * info, and success fills the labels from the response and caches its raw data under "userdata".
 * Row taps open editor screens or an image picker. A picked image goes through a two-request
 * chain, upload and then avatar edit with the returned path, and both responses arrive in success,
 * told apart by url. The path and selectList fields carry state from the upload step to the final
 * avatar update.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.UserInfo;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改个人信息
 */
public class MyInformationActivity extends BaseActivity {


    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    @Bind(R.id.iv_avatar)
    CircleImageView iv_avatar;

    @Bind(R.id.tv_nick_name)
    TextView tv_nick_name;

    @Bind(R.id.tv_phone)
    TextView tv_phone;

    @Bind(R.id.tv_sex)
    TextView tv_sex;

    @Bind(R.id.tv_like)
    TextView tv_like;

    @Bind(R.id.tv_qq)
    TextView tv_qq;

    @Bind(R.id.tv_email)
    TextView tv_email;

    @Bind(R.id.tv_weixin)
    TextView tv_weixin;

    /**
     * Server-side path of the last uploaded avatar. It is set by the File/ImageUpload response and
     * read when User/modifyInfo succeeds, to patch the cached profile.
     */
    private String path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("个人信息");
    }

    @Override
    protected void initDatas() {
        // The loading dialog opened here is closed by dismiss() in success or fail.
        showDialog("请稍后...");
    }

    @Override
    protected void onResume() {
        //获取用户接口的数据
        HttpHelper.api_user_index(CommonFunction.getUid(this), this, this);
        super.onResume();
    }

    @OnClick({R.id.rl_back, R.id.ll_avatar, R.id.ll_nick_name, R.id.ll_phone, R.id.ll_sex, R.id.ll_email})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_avatar:
                //设置头像
                PictureSelector.create(MyInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)// 单选
                        .compress(true)
                        .compressMode(1)
                        .isGif(true)//是否显示gif图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(188);// 结果回调onActivityResult code
                break;
            case R.id.ll_nick_name:
                // The editor receives the label's current trimmed text as its starting value; the
                // sex editor below is given its value the same way.
                startActivity(new Intent(MyInformationActivity.this, EditNickNameActivity.class).putExtra("nick", tv_nick_name.getText().toString().trim()));
                break;
            case R.id.ll_phone:
                startActivity(new Intent(MyInformationActivity.this, EditPhoneActivity.class));
                break;
            case R.id.ll_sex:
                //性别
                startActivity(new Intent(MyInformationActivity.this, EditSexActivity.class).putExtra("sex", tv_sex.getText().toString().trim()));
                break;
            case R.id.ll_email:
                //绑定邮箱
                if (!tv_email.getText().toString().trim().equals("已绑定")) {
                    startActivity(new Intent(MyInformationActivity.this, EditEmailActivity.class));
                }
                break;
        }

    }

    @Override
    protected void success(JSONObject obj, String url, boolean isSuccess) {
        dismiss();//关闭弹窗
        switch (url) {
            case "User/getUserInfo":
                try {
                    // The raw data string is cached before parsing so that a later User/modifyInfo
                    // can patch it. If "data" is absent, getString throws here and no label
                    // changes.
                    CommonFunction.saveLoginInfo(MyInformationActivity.this, "userdata", obj.getString("data"));
                    UserInfo mMyLog = ParseUtils.parseJsonObject(obj.getString("data"), UserInfo.class);
                    GlideImgLoader.showHead(MyInformationActivity.this, iv_avatar, "http://www.reader.example" + mMyLog.getTheFace());
                    tv_nick_name.setText(mMyLog.getNickname());
                    tv_phone.setText(mMyLog.getPhone());
                    // Only a sex value of 1 shows 男; any other value, including 0, shows 女.
                    if (mMyLog.getTheSex() == 1) {
                        tv_sex.setText("男");
                    } else {
                        tv_sex.setText("女");
                    }

                    tv_like.setText("");
                    if (!TextUtils.isEmpty(mMyLog.getBindEmail())) {
                        tv_email.setText("已绑定");
                    } else {
                        tv_email.setText("未绑定");
                    }
                    //qq
                    if (!TextUtils.isEmpty(mMyLog.getQqUnioid()) || !TextUtils.isEmpty(mMyLog.getQqOpenid())) {
                        tv_qq.setText("已绑定");
                    } else {
                        tv_qq.setText("未绑定");
                    }
                    //微信
                    if (!TextUtils.isEmpty(mMyLog.getWxUnioid()) || !TextUtils.isEmpty(mMyLog.getWxOpenid())) {
                        tv_weixin.setText("已绑定");
                    } else {
                        tv_weixin.setText("未绑定");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "File/ImageUpload"://图片上传
                try {
                    // Second step of the avatar chain: the uploaded file's server path from
                    // data.path is stored and sent with the avatar edit request, whose reply comes
                    // back as User/modifyInfo.
                    path = obj.getJSONObject("data").getString("path");
                    showDialog("请稍后...");
                    HttpHelper.api_edit_user_avatar(path, MyInformationActivity.this, this);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                break;
            case "User/modifyInfo":
                try {
                    DialogUtils.showShortToast(MyInformationActivity.this, obj.getString("msg"));
                    // The avatar is shown from the local picked file rather than reloaded from the
                    // server. selectList is null when no image was picked in this activity
                    // instance.
                    if (selectList != null && selectList.size() != 0) {
                        GlideImgLoader.showHead(MyInformationActivity.this, iv_avatar, selectList.get(0).getPath());
                    }
                    //更新sp里面的数据 头像
                    String info = CommonFunction.getLoginInfo(this, "userdata");
                    com.alibaba.fastjson.JSONObject data = JSON.parseObject(info);
                    data.put("theFace", path);
                    CommonFunction.saveLoginInfo(this, "userdata", data.toJSONString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void fail(String url, String msg, JSONObject obj) {
        dismiss();//关闭弹窗
        // The toast shows the failure message.
        DialogUtils.showShortToast(MyInformationActivity.this, msg);
    }

    @Override
    public void netError() {

    }


    List<LocalMedia> selectList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker gives a non-OK result, and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 matches the request code passed to forResult in onClick.
                case 188:
                    //当前只可以选取一张图片 用户头像
                    selectList = PictureSelector.obtainMultipleResult(data);//里面包含图片路径等各种信息
                    new ArrayList<>();
                    // Compressed entries and GIFs (which the picker does not compress) are
                    // uploaded, and each upload triggers its own avatar edit. With single
                    // selection this is at most one.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed() || PictureMimeType.isGif(selectList.get(i).getPictureType())) {
                            showDialog("请稍后...");
                            HttpHelper.api_user_image_upload(new File(selectList.get(i).getPath()), MyInformationActivity.this, this);
                        }
                    }


                    break;

            }
        }
        // super runs for every result, including the ones this activity ignores.
        super.onActivityResult(requestCode, resultCode, data);


    }
}

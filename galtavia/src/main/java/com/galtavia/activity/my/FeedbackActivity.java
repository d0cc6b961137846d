/*
 * Collects a feedback text, a contact phone and one to five pictures, uploads the pictures, then
 * submits the feedback with their server paths. The picture grid shows list. While fewer than five
 * pictures are chosen, list holds an empty LocalMedia as an add cell ahead of the picks;
 * selectList holds only the picks. onActivityResult rebuilds both from the picker result.
 * Submitting checks the inputs and uploads selectList. The upload's success handler then sends the
 * feedback; when that succeeds, a FeedBackListBean is posted on RxBus and the screen closes.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.FeedBackListBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_feedback)
    EditText et_feedback;
    @Bind(R.id.r_list)
    RecyclerView r_list;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.et_phone)
    EditText et_phone;
    /**
     * Draws list into the grid; its item click handler reads both list and selectList.
     */
    SuperBaseAdapter<LocalMedia> adapter;
    /**
     * Grid contents: the picks, with an empty add cell at index 0 while fewer than five are
     * chosen.
     */
    List<LocalMedia> list;
    /**
     * Only the chosen media. It is passed back to the picker as the preselection, so reopening the
     * picker keeps the current picks. It is created in initDatas.
     */
    List<LocalMedia> selectList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("意见反馈/投诉");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("提交");
        // Three columns, so five picks plus the add cell fill two rows.
        r_list.setLayoutManager(new GridLayoutManager(this, 3));
        list = new ArrayList<>();
        adapter = new SuperBaseAdapter<LocalMedia>(this, list) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item, int position) {
                // An empty path marks the add cell, which shows a fixed placeholder image instead
                // of a picture.
                if (TextUtils.isEmpty(item.getPath())) {
                    Glide.with(mContext).load(R.mipmap.n8_bg_1).into((ImageView) holder.getView(R.id.iv_icon));
                } else {
                    GlideImgLoader.show(mContext, ((ImageView) holder.getView(R.id.iv_icon)), item.getPath());
                }
                holder.itemView.setOnClickListener(view ->  {
                        if (TextUtils.isEmpty(item.getPath())) {
                            // Opens the gallery for images only, capped at 5, with the current
                            // picks preselected. The result comes back in onActivityResult under
                            // request code 188.
                            PictureSelector.create(FeedbackActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(5)
                                    .selectionMedia(selectList)
                                    .selectionMode(2)
                                    .compress(true)
                                    .compressMode(1)
                                    .isGif(true)
                                    .previewEggs(true)
                                    .forResult(188);
                        } else {
                            // With fewer than 5 picks the add cell comes first, so the picture
                            // at this position is one further back in selectList.
                            int index = position - (list.size() - selectList.size());
                            // For example, with two picks list is [add, a, b]. Tapping position 2
                            // gives index 2 - (3 - 2) = 1, which is b.
                            LocalMedia media = null;
                            if (selectList.size() > 0) {
                                media = selectList.get(index);
                            }
                            assert media != null;
                            String pictureType = media.getPictureType();
                            // The mapped type picks the viewer: case 1 previews pictures within
                            // selectList from index, and cases 2 and 3 play the file at the media
                            // path.
                            int mediaType = PictureMimeType.pictureToVideo(pictureType);
                            switch (mediaType) {
                                case 1:
                                    PictureSelector.create(FeedbackActivity.this).externalPicturePreview(index, selectList);
                                    break;
                                case 2:
                                    PictureSelector.create(FeedbackActivity.this).externalPictureVideo(media.getPath());
                                    break;
                                case 3:
                                    PictureSelector.create(FeedbackActivity.this).externalPictureAudio(media.getPath());
                                    break;
                            }
                        }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, LocalMedia item) {
                return R.layout.adapter_pic;
            }
        };
        r_list.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        // Created here, before any grid click or picker call can read it.
        selectList = new ArrayList<>();
        // The grid starts with only the add cell.
        list.add(new LocalMedia());
        adapter.notifyDataSetChanged();
        // Stored login data is parsed to prefill the phone. The cursor is placed after the
        // prefilled number.
        String loginInfo = CommonFunction.getLoginInfo(this, "userdata");
        JSONObject json = JSON.parseObject(loginInfo);
        if (json.getString("phone") !=null){
            et_phone.setText(json.getString("phone"));
            et_phone.setSelection( json.getString("phone").length());
        }
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // Checks run in order and stop at the first failure: phone present, phone exactly
                // 11 characters, content present, content at least 10 characters, at least one
                // picture.
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    DialogUtils.showShortToast(this, "请输入手机号");
                    return;
                }
                if (phone.length()!=11){
                    DialogUtils.showShortToast(this, "请输入正确的手机号");
                    return;
                }
                String content = et_feedback.getText().toString().trim();
                if (ValidationUtils.isEmpty(content)) {
                    DialogUtils.showShortToast(this, "请输入意见反馈内容");
                    return;
                }
                if(content.length()<10){
                    DialogUtils.showShortToast(this, "请输入10字以上反馈内容");
                    return;
                }
                if(selectList.size()<1){
                    DialogUtils.showShortToast(this, "请选择需要上传图片");
                    return;
                }
                // The upload goes first. Its success handler sends the feedback with the returned
                // paths, and the dialog stays up until that second reply.
                showDialog("请稍后...");
                if (selectList.size() > 0) {
                    HttpHelper.api_user_image_multiple_upload(selectList, this, this);
                } else {
                    HttpHelper.api_index_add_feedback(content, phone, "", this, this);
                }
                break;
        }
    }

    @Override
    public void netError() {

    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        switch (type) {
            case "File/MultipleImageUpload":
                try {
                    // Joins the returned paths with "|". For paths a and b the loop builds "a|b|",
                    // and the substring drops the last bar, giving "a|b".
                    String pic = "";
                    com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(data.getString("data"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        com.alibaba.fastjson.JSONObject json = jsonArray.getJSONObject(i);
                        pic += json.getString("path") + "|";
                    }
                    pic = pic.substring(0, pic.length() - 1);
                    // Phone and content are read again from the inputs at this point, so the text
                    // sent is whatever the fields hold when the upload finishes.
                    String phone = et_phone.getText().toString().trim();
                    String content = et_feedback.getText().toString().trim();

                    HttpHelper.api_index_add_feedback(content, phone, pic, this, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "User/addFeedback":
                dismiss();
                try {
                    // Announces a new feedback entry on RxBus before the toast and close.
                    RxBus.getDefault().post(new FeedBackListBean());
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // A failure of either the upload or the submit ends the dialog and shows the server
        // message; nothing is retried.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://照片
                    // list is rebuilt from scratch. Five picks fill the grid with no add cell;
                    // fewer put the add cell first, which is the offset the click handler
                    // subtracts.
                    list.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() >= 5) {
                        list.addAll(selectList);
                    } else {
                        list.add(new LocalMedia());
                        list.addAll(selectList);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
        // Passed on to the base activity for any request codes not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

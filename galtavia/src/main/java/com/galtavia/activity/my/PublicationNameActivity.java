/*
 * Collects a book name and returns it to the caller. Tapping the right title area trims the input
 * and refuses it when it is empty or shorter than two characters. Otherwise the screen finishes
 * with result code 1, carrying the name under name. No request is made, so the network callbacks
 * are empty.
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.view.MyFrameLayout;

import org.json.JSONObject;

/**
 * 发布作品名称
 */
public class PublicationNameActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;//标题
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;//右侧的父容器
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;//完成
    @Bind(R.id.et_book_name)
    EditText et_book_name;//发布作品名称

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_name;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("作品名称");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("完成");
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.fl_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right:
                // Trimming first means surrounding spaces do not count; for example, " ab "
                // becomes "ab".
                String name = et_book_name.getText().toString().trim();
                if (ValidationUtils.isEmpty(name)) {
                    DialogUtils.showShortToast(this, "请输入作品名称");
                    return;
                }
                // Only the lower bound is checked here: after trimming, "a" (length 1) is refused
                // and "ab" (length 2) passes.
                if(name.length() < 2){
                    DialogUtils.showShortToast(this, "请输入2~20字");
                    return;
                }
                Intent intent = new Intent(PublicationNameActivity.this, PublicationActivity.class);
                intent.putExtra("name", name);
                // Code 1 identifies the name result to the caller, beside 2 for the introduction
                // and 6 for the editor.
                PublicationNameActivity.this.setResult( 1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String flag, boolean status) {

    }

    @Override
    protected void fail(String flag, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}

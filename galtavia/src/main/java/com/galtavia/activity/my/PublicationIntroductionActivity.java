/*
 * Edits a book introduction and returns it to the caller. initViews fills the text box with any
 * jianjie extra. Tapping the right title area trims the text, refuses it when empty and otherwise
 * finishes with result code 2, carrying the text under introduction. The screen makes no request,
 * so the network callbacks are empty.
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
 * 发布作品简介
 */
public class PublicationIntroductionActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;//标题
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;//右侧的父容器
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;//完成
    @Bind(R.id.et_book_introduction)
    EditText et_book_introduction;//作品简介

    private String jianjie;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_publication_introduction;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("作品简介");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("完成");
        // When the extra is missing, jianjie stays null and setText(null) leaves the box empty.
        if (getIntent().getExtras().getString("jianjie") != null) {
            jianjie = getIntent().getExtras().getString("jianjie").toString();
        }
        et_book_introduction.setText(jianjie);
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
                // Trimming first means text of only spaces reaches the empty check as an empty
                // string; for example, "   " becomes "".
                String introduction = et_book_introduction.getText().toString().trim();
                if (ValidationUtils.isEmpty(introduction)) {
                    DialogUtils.showShortToast(this, "请输入作品简介");
                    return;
                }
                Intent intent = new Intent(PublicationIntroductionActivity.this, PublicationActivity.class);
                intent.putExtra("introduction", introduction);
                // Code 2 is how the caller recognises this result, beside 1 from the name screen
                // and 6 from the editor screen.
                PublicationIntroductionActivity.this.setResult(2, intent);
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

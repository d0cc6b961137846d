package com.galtavia.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.view.MyFrameLayout;

import org.json.JSONObject;

/**
 * Writes the author's note of a chapter: the "content" extra comes in, and the edited note goes
 * back as the result's "content". Left by back (title bar or system), the note it was opened with
 * goes back, so the callers keep it.
 */
public class AuthorSayActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.et_content)
    EditText et_content;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_author_say;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("作者的话");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("保存");
        et_content.setText(getIntent().getStringExtra("content"));
        setResult(RESULT_OK, new Intent().putExtra("content", getIntent().getStringExtra("content")));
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
                setResult(RESULT_OK, new Intent().putExtra("content", et_content.getText().toString()));
                finish();
                break;
        }
    }

    /**
     * This screen sends no requests, so the network callbacks do nothing.
     */
    @Override
    protected void success(JSONObject data, String type, boolean status) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {

    }
}

/*
 * Shows the gold master reward explanation from a fixed layout, with a title bar that offers an
 * image action on its right instead of text. initViews() sets up the title bar, and onClick()
 * handles back and the first right image. It sends no requests of its own, so the data and network
 * callbacks are left empty.
 */
package com.galtavia.activity.faxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONObject;

/**
 * 金主榜奖励
 */
public class JinzhuBangExplainActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.iv_title_right_img2)
    ImageView iv_title_right_img2;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jinzhu_bang_explain;
    }

    @Override
    protected void initViews() {
        tv_title_txt.setText("金主榜奖励");
        // The second right image is shown and the text hidden, so the title bar shows an image
        // action instead of text.
        iv_title_right_img2.setVisibility(View.VISIBLE);
        tv_title_right_txt.setVisibility(View.GONE);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.rl_back, R.id.iv_title_right_img, R.id.iv_title_right_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_title_right_img:
                // This only shows a toast. No data is reloaded.
                DialogUtils.showShortToast(this, "刷新");
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String code, boolean sus) {
    }

    @Override
    protected void fail(String type, String msg, JSONObject btData) {
    }

    @Override
    public void netError() {
    }
}

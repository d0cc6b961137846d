/*
 * Shows the novice welfare screen without a title bar, and onClick opens the seven-day task screen
 * when the view with id iv_btn is tapped. Nothing in this class registers the activity as a
 * listener, so onClick acts only when some view calls it. No data is loaded, and the network
 * callbacks are empty.
 */
package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.galtavia.R;
import com.galtavia.base.BaseActivity;

import org.json.JSONObject;

/**
 * Describe:新手福利
 */
public class NoviceWelfareActivity extends BaseActivity implements View.OnClickListener{

    public static void start(Context context) {
        Intent intent = new Intent(context, NoviceWelfareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        setSetTitleBar(false);
        return R.layout.act_novice_welfare;
    }

    @Override
    protected void initViews() {
        setSetTitleBar(false);
        // With ADJUST_RESIZE, the window shrinks to make room for the soft keyboard instead of
        // panning its content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject jsonObject) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn:
                // The task screen is pushed on top, so this screen stays on the back stack beneath
                // it.
                NoviceTaskActivity.start(this);
                break;
        }
    }
}

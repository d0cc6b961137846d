/*
 * Recharge screen that shows a web page whose address comes from the server. initDatas prepares
 * the web view, shows a progress dialog and requests recharge info. When a "Recharge/index"
 * response arrives, success reads shareUrl from its data object and loads it, and the web view's
 * load callbacks then dismiss the dialog. Both the back view and the system back key close the
 * activity.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavia.R;
import com.galtavia.activity.web.MyWebView;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ChongzhiCenterActivity extends BaseActivity{
    @Bind(R.id.bridge_webview)
    MyWebView webView;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_chongzhi_center;
    }


    @Override
    protected void initViews() {
        tv_title_txt.setText("充值中心");
    }

    @Override
    protected void initDatas() {
        // The listener is registered before any URL is loaded, so the first page's success or
        // error callback can dismiss the dialog shown below.
        webView.initWebView(this);
        webView.setLoadingListenter(new MyWebView.LoadingListenter() {
            @Override
            public void onReceivedTitle(String title) {

            }

            @Override
            public void loadError(String msg) {
                dismiss();
            }

            @Override
            public void loadSuccess() {
                dismiss();
            }
        });
        showDialog("请稍后...");
        HttpHelper.api_user_recharge(this,this);
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        switch (type) {
            case "Recharge/index":
                try {
                    // The data field is read from the org.json object as a string and reparsed
                    // with fastjson to get shareUrl.
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(data.getString("data"));
                    webView.loadUrl(json.getString("shareUrl"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }

    @Override
    public void netError() {
    }


    /**
     * Calls finish directly instead of the superclass handling, so back always leaves this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}

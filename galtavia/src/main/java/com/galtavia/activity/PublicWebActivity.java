/*
 * Shows a web page inside MyWebView behind a progress dialog. initDatas reads the "title" and
 * "url" Intent extras, turning missing or empty values into empty strings, and prepares the web
 * view. It then installs a loading listener whose success and error callbacks both dismiss the
 * dialog opened just before loadUrl. The back container simply finishes the activity.
 */
package com.galtavia.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.activity.web.MyWebView;
import com.galtavia.base.BaseActivity;
import com.galtavia.util.ToastUtil;

import org.json.JSONObject;

public class PublicWebActivity extends BaseActivity {
    @Bind(R.id.bridge_webview)
    MyWebView webView;

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;

    private String title = "";
    private String url = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chongzhi_center;
    }

    @Override
    protected void initViews() {
        // The header text is fixed here rather than taken from the title extra.
        tv_title_txt.setText("充值中心");
    }

    @Override
    protected void initDatas() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        if (TextUtils.isEmpty(title))
            title = "";

        if (TextUtils.isEmpty(url))
            url = "";

        webView.initWebView(PublicWebActivity.this);
        webView.setLoadingListenter(new MyWebView.LoadingListenter() {
            @Override
            public void onReceivedTitle(String title) {

            }

            @Override
            public void loadError(String description) {
                // Either outcome dismisses the dialog opened before loadUrl, and an error also
                // shows a toast.
                dismiss();
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void loadSuccess() {
                dismiss();
            }
        });
        // The dialog is shown before loadUrl so it covers the page until one of the listener
        // callbacks fires.
        showDialog("请稍后...");
        webView.loadUrl(url);
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override  //数据成功回调
    protected void success(JSONObject data, String subUrl, boolean isSuccess) {
        switch (subUrl) {
            case "Recharge/index":// 充值

                break;
        }
    }

    @Override
    protected void fail(String subUrl, String msg, JSONObject data) {
    }

    @Override
    public void netError() {

    }

}

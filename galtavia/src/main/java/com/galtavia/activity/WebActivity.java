/*
 * Shows one web page chosen by the "en_title" intent extra, with the "name" extra as the title.
 * initDatas either loads a URL straight into the WebView, from the "url" extra or the "shareUrl"
 * of the "shareInfo" extra, or requests the page from the server. success then loads the returned
 * "shareUrl" for the Onepage types or renders HTML content for "Index/page". The loading dialog
 * opened before each load is closed by success, fail, progress reaching 100 or onPageFinished. The
 * title-bar icons either refresh the page or open a share popup filled from shareInfo or from the
 * json that success kept.
 */
package com.galtavia.activity;

import android.Manifest;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.WebPage;
import com.galtavia.bean.WebPageBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.popupWindow.SharePopupWindow;

import org.json.JSONException;

public class WebActivity extends BaseActivity {
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.iv_title_right_img2)
    ImageView iv_title_right_img2;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * en_title selects the page source in initDatas and the refresh and share behaviour in
     * onClick. Either value is null when its extra is absent.
     */
    private String name, en_title;
    /**
     * Set only by success for the Onepage types. Until then it is null, and the share button
     * returns without a popup for titles that read from it.
     */
    org.json.JSONObject json = null;
    /**
     * Parsed with fastjson from the "shareInfo" extra, only for CONTRACT and POPULARITY. For those
     * two titles the share button reads the picture, caption, description and URL from it.
     */
    JSONObject shareInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        // The share icon starts visible; HELP_CENTER and LEVEL_EQUITY hide it again in initDatas.
        iv_title_right_img2.setVisibility(View.VISIBLE);
        tv_title_right_txt.setVisibility(View.GONE);
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog is dismissed both here and in onPageFinished, so it closes on
                // whichever callback comes first.
                if (newProgress == 100) {
                    WebActivity.this.dismiss();//加载完成后关闭
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebActivity.this.dismiss();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void initDatas() {
        name = getIntent().getStringExtra("name");
        en_title = getIntent().getStringExtra("en_title");
        tv_title_txt.setText(name);
        // Opened before every branch. Branches that load a URL rely on the WebView callbacks to
        // close it; branches that make a request rely on success or fail.
        showDialog("请稍后...");
        // Each branch compares en_title with a WebPage name. A null en_title fails every test and
        // reaches the last branch, where it is passed to api_index_page unchanged.
        if (en_title != null && en_title.equals(WebPage.USERAGREEMENT.getName())) {//用户协议
            HttpHelper.api_onepage_useragreement(this, this);
        } else if (en_title != null && en_title.equals(WebPage.CONTRACT.getName())) {//妙笔生花 之 书籍详情 之其他+ 之圈点投稿
            // CONTRACT and POPULARITY take their URL from the shareInfo extra instead of a
            // request, and keep shareInfo for sharing.
            shareInfo = JSON.parseObject(getIntent().getStringExtra("shareInfo"));
            webView.loadUrl(shareInfo.getString("shareUrl"));
        } else if (en_title != null && en_title.equals(WebPage.POPULARITY.getName())) {//妙笔生花 之 书籍详情 之其他+ 之人气值
            shareInfo = JSON.parseObject(getIntent().getStringExtra("shareInfo"));
            webView.loadUrl(shareInfo.getString("shareUrl"));
        } else if (en_title != null && en_title.equals(WebPage.FANS.getName())) {//妙笔生花 之 粉丝光环
            HttpHelper.api_book_fans_description(this, this);
        } else if (en_title != null && en_title.equals(WebPage.GOLD_MASTER_LIST.getName())) {//点金大师榜
            HttpHelper.api_user_gold_master(this, this);
        } else if (en_title != null && en_title.equals(WebPage.AUTHOR_WELFARE.getName())) {//作者福利
            HttpHelper.api_user_author_welfare(this, this);
        } else if (en_title != null && en_title.equals(WebPage.AUTHOR_EMAIL.getName())) {//福利说明
            // This title loads the "url" extra directly, so json is never filled and the share
            // button returns without a popup.
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else if (en_title != null && en_title.equals(WebPage.HELP_CENTER.getName())) {//帮助中心
            iv_title_right_img2.setVisibility(View.GONE);
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else if (en_title != null && en_title.equals(WebPage.LEVEL_EQUITY.getName())) {//等级权益说明
            iv_title_right_img2.setVisibility(View.GONE);
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else if (en_title != null && en_title.equals(WebPage.ABOUT.getName())) {//关于我们
            HttpHelper.api_user_setting_about(this, this);
        } else if (en_title != null && en_title.equals(WebPage.USER_KNOWLEDGE.getName())) {//使用说明
            HttpHelper.api_user_setting_knowledge(this, this);
        } else {//其他
            // Every remaining title goes through Index/page, whose success renders the HTML
            // content.
            HttpHelper.api_index_page(en_title, this, this);
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_title_right_img, R.id.iv_title_right_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_title_right_img:
                // Titles in this list show a loaded URL, so refresh reloads the WebView. Others
                // refresh by requesting Index/page again.
                if (en_title != null && (en_title.equals(WebPage.GOLD_MASTER_LIST.getName()) ||
                        en_title.equals(WebPage.FANS.getName()) ||
                        en_title.equals(WebPage.ABOUT.getName()) ||
                        en_title.equals(WebPage.USER_KNOWLEDGE.getName()) ||
                        en_title.equals(WebPage.AUTHOR_WELFARE.getName())||
                        en_title.equals(WebPage.AUTHOR_EMAIL.getName())||
                        en_title.equals(WebPage.CONTRACT.getName())||
                        en_title.equals(WebPage.POPULARITY.getName())||
                        en_title.equals(WebPage.HELP_CENTER.getName())||
                        en_title.equals(WebPage.LEVEL_EQUITY.getName())||
                        en_title.equals(WebPage.USERAGREEMENT.getName()))) {
                    showDialog("请稍后...");
                    webView.reload();
                } else {
                    showDialog("请稍后...");
                    // Re-requests with the same en_title; success then renders the content again.
                    HttpHelper.api_index_page(en_title, this, this);
                }
                break;
            case R.id.iv_title_right_img2:
                // The lambda runs when rxPermissions emits its result, not during onClick. A
                // denial only shows the toast.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        String imgUrl,title,shareMiaoshu,link;
                        // For CONTRACT and POPULARITY the share data comes from shareInfo. For
                        // USERAGREEMENT, for example, it comes from the json that success stored
                        // for "Onepage/useragreement".
                        if (en_title.equals(WebPage.POPULARITY.getName()) || en_title.equals(WebPage.CONTRACT.getName())){
                            imgUrl=shareInfo.getString("picture");
                            title=shareInfo.getString("shareCaption");
                            shareMiaoshu = shareInfo.getString("shareMiaoshu");
                            link=shareInfo.getString("shareUrl");
                        }else {
                            // json stays null for titles loaded from a URL extra or through
                            // Index/page, so no popup is shown for them.
                            if (json == null) {
                                return;
                            }
                            imgUrl = json.getString("picture");
                            title=json.getString("shareCaption");
                            shareMiaoshu = json.getString("shareMiaoshu");
                            link=json.getString("shareUrl");
                        }

                        // Each setter returns the window, so all four values are set before show.
                        SharePopupWindow sharePopupWindow = new SharePopupWindow(this).setUrl(link).setTitle(title).setImgUrl(imgUrl).setIntro(shareMiaoshu);
                        sharePopupWindow.show(this);//分享
                    } else {
                        ToastUtil.showToast("请到设置中心开启应用存储权限！");
                    }
                });

                break;
        }
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        // The dialog closes first for every result, including types the switch ignores.
        dismiss();
        switch (type) {
            case "Onepage/useragreement":
            case "Onepage/userknowledge":
            case "Onepage/aboutsoftware":
            case "Onepage/goldmasterlist":
            case "Onepage/authorwelfare":
            case "Onepage/fansdescription":
                try {
                    // All six types read a "data" object holding "shareUrl". It is kept in json
                    // for sharing, then loaded. If "shareUrl" is missing, json is already set but
                    // no page loads, and the exception is only printed.
                    json = data.getJSONObject("data");
                    webView.loadUrl(json.getString("shareUrl"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "Index/page":
                try {
                    WebPageBean webPageBean = ParseUtils.parseJsonObject(data.getString("data"), WebPageBean.class);
                    // Html.fromHtml decodes entities and drops tags, so markup reaches loadData
                    // only if it arrives entity-escaped. For example, "&lt;b&gt;x&lt;/b&gt;"
                    // becomes "<b>x</b>".
                    webView.loadData(Html.fromHtml(webPageBean.getContent()).toString(), "text/html;charset=UTF-8", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // On failure the message is shown as a toast and the page stays as it is.
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError() {

    }
}

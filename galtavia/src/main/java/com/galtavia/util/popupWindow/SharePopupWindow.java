/*
 * Bottom share sheet that sends a book link to one of five social platforms through the Umeng
 * share SDK, or copies the link to the clipboard. The caller builds it with a Context that must be
 * an Activity, fills in the link data with the chainable setters, then calls show. Every share or
 * copy first reports the share to the server through sharedCallback when a book id was set. The
 * popup closes when the SDK reports success, error or cancel.
 */
package com.galtavia.util.popupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galtavia.R;
import com.galtavia.internet.HttpCode;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.ValidationUtils;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SharePopupWindow implements View.OnClickListener {


    private PopupWindow popupWindow;
    /**
     * Held from the constructor and cast to Activity when a share starts, so it must be an
     * Activity; show casts its own argument the same way.
     */
    Context context;
    private String title;
    private String intro;
    /**
     * The shared link, also used as both the label and the text of the copied clip.
     */
    private String url;
    private String imgUrl;
    private String bookId;

    /**
     * Each setter returns this so calls can chain. All of them must run before the user picks a
     * platform, since shared reads the fields at that moment.
     */
    public SharePopupWindow setTitle(String title) {
        this.title = title;
        return this;
    }

    public SharePopupWindow setIntro(String intro) {
        this.intro = intro;
        return this;
    }

    public SharePopupWindow setUrl(String url) {
        this.url = url;
        return this;
    }

    public SharePopupWindow setImgUrl(String imageUrl) {
        this.imgUrl = imageUrl;
        return this;
    }

    public SharePopupWindow setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public SharePopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        view.findViewById(R.id.ll_sina).setOnClickListener(this);
        view.findViewById(R.id.ll_wechat).setOnClickListener(this);
        view.findViewById(R.id.ll_friend).setOnClickListener(this);
        view.findViewById(R.id.ll_qq).setOnClickListener(this);
        view.findViewById(R.id.ll_qqzone).setOnClickListener(this);
        view.findViewById(R.id.ll_copy).setOnClickListener(this);

        // Full width and wrapping height; the final true makes the popup focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow的内容是否可以获得触摸事件 true 可以 false不可以
        popupWindow.setTouchable(true);
        AutoUtils.auto(view);
        //不拦截触摸事件
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置popupwindow的背景，因为可能用到背景选择器，所以说用getDrawable 有兼容性
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent_100));
        //设置popupwindow的出现动画
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        //透明度
        CommonFunction.setAlpha(context, popupWindow);
    }

    public void show(Context context) {
        // The activity's decor view is passed as the anchor; placement comes only from BOTTOM gravity
        // with zero offsets.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing unless the popup exists and is showing, so each of the SDK callbacks can call
     * it.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sina:
                shared(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_wechat:
                shared(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_friend:
                shared(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:
                shared(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_qqzone:
                shared(SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_copy:
                // Copying puts url on the clipboard and reports the share, but leaves the popup
                // open.
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(url, url);
                manager.setPrimaryClip(clipData);
                ToastUtil.showToast("复制成功");
                sharedCallback();
                break;

        }
    }

    /**
     * 分享
     *
     * @param PLATFORM
     */
    public void shared(SHARE_MEDIA PLATFORM) {
        // The server report is sent before the SDK runs, so it goes out even if the share later
        // fails or is cancelled.
        sharedCallback();
        //分享缩略图
        UMImage umImage;
        if (!TextUtils.isEmpty(imgUrl)) {
            // imgUrl is appended straight to the fixed host prefix with no separator, so it needs
            // its own leading slash. An empty or null imgUrl falls back to the launcher icon.
            umImage = new UMImage(context, "http://www.bookhost.example" + imgUrl);
        } else {
            umImage = new UMImage(context, R.mipmap.ic_launcher);
        }
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(url);
        //设置外链的网页标题
        if (TextUtils.isEmpty(title)) {
            // A missing title is replaced by the app name and written back into the field, so
            // later shares from this object reuse it.
            title = context.getResources().getString(R.string.app_name);
        }
        web.setTitle(title);
        //设置缩略图
        web.setThumb(umImage);
        //设置外链的网页简介
        web.setDescription(intro);
        // ShareAction needs an Activity, hence the cast of the stored context.
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(PLATFORM)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.showToast("分享成功了！");
                        dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Error messages containing "2008" get the not-installed toast, and any
                        // other error gets the generic failure toast. Both paths log the message
                        // and dismiss.
                        if (throwable.getMessage().contains("2008")) {
                            ToastUtil.showToast("没有安装相应的应用");
                        } else {
                            ToastUtil.showToast("分享失败了！");
                        }
                        Log.e("this", "分享失败: " + throwable.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.showToast("分享取消了！");
                        dismiss();
                    }
                }).share();

    }

    /**
     * Fires an asynchronous report and returns at once; OkHttpUtils delivers the callbacks later.
     */
    private void sharedCallback() {
        // TextUtils.isEmpty already treats null as empty; without a book id nothing is sent.
        if (null == bookId || TextUtils.isEmpty(bookId)) {
            return;
        }
        // UserID comes from CommonFunction.getUid and BookID from the setter. Both go as POST form
        // parameters to the share-callback path under HttpCode.URL.
        Map<String, String> params = new HashMap<>();
        params.put("UserID", CommonFunction.getUid(context));
        params.put("BookID", bookId);


        OkHttpUtils
                .post()
                .params(params)
                .url(HttpCode.URL + "Booklibrary/booksharecallback")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is shown only when there is no network; other errors pass
                        // silently.
                        if (!ValidationUtils.isNetwork(context)) {
                            ToastUtil.showToast("请求失败，请检查网络连接");
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        Log.e("json", json);
                        JSONObject jsonObject = JSON.parseObject(json);
                        int status = jsonObject.getIntValue("status");
                        // Any status other than 1 shows the server's msg; status 1 is silent.
                        if (status != 1) {
                            ToastUtil.showToast(jsonObject.getString("msg"));
                        }
                    }
                });

    }
}

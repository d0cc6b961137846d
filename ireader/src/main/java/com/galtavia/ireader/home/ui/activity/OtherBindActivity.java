/*
 * Shows whether the signed-in user's account is linked to WeChat, QQ and Weibo, and lets the user
 * link or unlink each one after a confirmation dialog. The presenter loads the link state and
 * hands it to showBindState, which caches it in bindState and restyles the three rows. onClick
 * reads that cache to decide between binding and unbinding. Each platform returns its credential
 * by a different route, and each one reaches the presenter: a WeChat code through an EventBus
 * WxAuthEvent, a QQ token through the Umeng auth callback, and a Weibo token through an inline
 * listener. A success callback then reloads the state so the rows flip.
 */
package com.galtavia.ireader.home.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galtavia.ireader.R;
import com.galtavia.ireader.account.mvp.contract.BindContract;
import com.galtavia.ireader.account.mvp.presenter.BindPresenter;
import com.galtavia.ireader.home.server.entity.BindState;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.logger.L;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libservice.mvp.event.WxAuthEvent;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.WechatApiManager;
import com.galtavia.libservice.manager.WeiboApiManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this ARouter path. The activity is the presenter's view callback target and also
 * Umeng's auth listener, so QQ results return to onComplete below.
 */
@Route(path = "/main/activity_other_bind")
public class OtherBindActivity extends BasePresenterActivity<BindPresenter> implements BindContract.BindView2, UMAuthListener {


    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.tv_bind_weibo)
    TextView tvBindWeibo;
    /**
     * Stays null until initData fills it, which is why onActivityResult checks it before
     * forwarding.
     */
    private IWBAPI weiboApi;
    /**
     * Last state delivered by the presenter. While it is still null, onClick ignores all three
     * buttons.
     */
    private BindState bindState;

    /**
     * The phone-number gate only applies when a user is present. With no user the check passes and
     * the dialog still opens.
     */
    private void showBindConfirm(final int type, String title) {
        if (UserManager.getInstance().getUser() != null && TextUtils.isEmpty(UserManager.getInstance().getUser().getUser_tel())) {
            ToastUtils.showShort("三方绑定前，须先绑定手机号");
            return;
        }
        // Confirming runs doBind with the same type. The cancel listener is null, so cancelling
        // only closes the dialog.
        new XPopup.Builder(this).hasNavigationBar(false)
                .asConfirm(title, "绑定后，将继续使用原有示例账号的头像和昵称", "取消", "确定", () -> doBind(type), null, false, R.layout.dialog_common)
                .show();
    }

    // type: 0 = WeChat, 1 = QQ, otherwise Weibo
    private void doBind(int type) {
        // The WeChat request only launches the WeChat app and returns nothing here. The resulting
        // code arrives later as a WxAuthEvent in onMessageEvent.
        if (type == 0) {
            if (WechatApiManager.getInstance().getApi().isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                // The scope asks for user-info access, and WeChat echoes the state string back in
                // its response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";
                WechatApiManager.getInstance().getApi().sendReq(req);
            } else {
                ToastUtils.showShort("请安装微信");
            }
        } else if (type == 1) {
            // QQ goes through Umeng with this activity as the listener, so the token lands in
            // onComplete(SHARE_MEDIA, ...). That only happens if onActivityResult forwards the
            // result to Umeng.
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
            } else {
                ToastUtils.showShort("请安装qq");
            }
        } else {
            // Relies on weiboApi having been set in initData. The listener only fires after
            // onActivityResult passes the result to authorizeCallback.
            if (weiboApi.isWBAppInstalled()) {
                weiboApi.authorizeClient(this, new WbAuthListener() {
                    @Override
                    public void onCancel() {

                        L.e(TAG, "onCancel = ");
                    }

                    @Override
                    public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                        // Weibo is bound with an access token, whereas WeChat is bound with a code
                        // through bindByCode.
                        getPresenter().bindAccount("weibo", oauth2AccessToken.getAccessToken());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        L.e(TAG, "onError = " + uiError.errorMessage);
                    }
                });
            } else {
                ToastUtils.showShort("请安装新浪微博app");
            }
        }
    }

    /**
     * Performs the same reload the success callbacks use, and serves as the retry action of the
     * error state view.
     */
    private void refreshState() {
        getPresenter().loadBindState();
    }

    /**
     * Maps the dialog type to the platform key sent to the presenter: 0 to weixin, 1 to qq, 2 to
     * weibo. Any other value sends nothing.
     */
    private void doUnbind(int type) {
        if (type == 0) {
            getPresenter().unbind("weixin");
        } else if (type == 1) {
            getPresenter().unbind("qq");
        } else if (type == 2) {
            getPresenter().unbind("weibo");
        }
    }

    /**
     * Applies the same phone-number gate as showBindConfirm. Confirming calls doUnbind with the
     * same type.
     */
    private void showUnbindConfirm(final int type, String title, String content) {
        if (UserManager.getInstance().getUser() != null && TextUtils.isEmpty(UserManager.getInstance().getUser().getUser_tel())) {
            ToastUtils.showShort("解除三方绑定前，须先绑定手机号");
            return;
        }
        new XPopup.Builder(this).hasNavigationBar(false)
                .asConfirm(title, content, "取消", "解除绑定", () -> doUnbind(type), null, false, R.layout.dialog_common)
                .show();
    }

    /**
     * Reloading after success makes showBindState turn this row's label from bind to unbind.
     */
    @Override
    public void onBindSuccess() {
        ToastUtils.showShort("绑定成功！");
        getPresenter().loadBindState();
    }

    @Override
    public void onUnbindSuccess() {
        // Reloading here flips the row back to its unbound look.
        ToastUtils.showShort("解绑成功！");
        getPresenter().loadBindState();
    }

    @Override
    public void showMessage(final String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * For each platform the icon is selected when bound, while the text view is selected when not
     * bound. For example, isQq true leaves ivQq selected, tvBindQq unselected and its label set to
     * unbind. Hiding stateView reveals the rows it covered.
     */
    @Override
    public void showBindState(BindState bindState) {
        this.bindState = bindState;
        stateView.hide();
        ivWechat.setSelected(bindState.isWeixin());
        tvBindWechat.setSelected(!bindState.isWeixin());
        tvBindWechat.setText(bindState.isWeixin() ? "解绑" : "绑定");
        ivQq.setSelected(bindState.isQq());
        tvBindQq.setSelected(!bindState.isQq());
        tvBindQq.setText(bindState.isQq() ? "解绑" : "绑定");
        ivWeibo.setSelected(bindState.isWeibo());
        tvBindWeibo.setSelected(!bindState.isWeibo());
        tvBindWeibo.setText(bindState.isWeibo() ? "解绑" : "绑定");
    }

    @Override
    protected void initData() {
        super.initData();
        // The manager has to be initialised with this activity before getApi supplies the handle
        // used by doBind and onActivityResult.
        WeiboApiManager.getInstance().init(this);
        weiboApi = WeiboApiManager.getInstance().getApi();
        getPresenter().loadBindState();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_bind;
    }

    @Override
    protected void registerEventBus() {
        // Needed to receive WxAuthEvent. It is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadStart() {

    }

    /**
     * Passes every result to both SDKs so their pending QQ or Weibo authorisations can complete.
     * Without this step, the bind calls for those platforms are never reached.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (weiboApi != null) {
            weiboApi.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    /**
     * Each button decides between bind and unbind from the cached flag. The types it passes (0, 1,
     * 2) match the branches of doBind and doUnbind.
     */
    @OnClick({R.id.tv_bind_wechat, R.id.tv_bind_qq, R.id.tv_bind_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_wechat:
                if (bindState != null) {
                    if (!bindState.isWeixin()) {
                        showBindConfirm(0, "绑定微信后\n可用微信登录示例账号");
                    } else {
                        showUnbindConfirm(0, "确定要解除微信绑定？", "解绑微信账号后将无法继续使用它登录示例小说");
                    }
                }
                break;
            case R.id.tv_bind_qq:
                if (bindState != null) {
                    if (!bindState.isQq()) {
                        showBindConfirm(1, "绑定QQ后\n可用QQ登录示例账号");
                    } else {
                        showUnbindConfirm(1, "确定要解除QQ绑定？", "解绑QQ账号后将无法继续使用它登录示例小说");
                    }
                }
                break;
            case R.id.tv_bind_weibo:
                if (bindState != null) {
                    if (!bindState.isWeibo()) {
                        showBindConfirm(2, "绑定微博后\n可用微博登录示例账号");
                    } else {
                        showUnbindConfirm(2, "确定要解除微博绑定？", "解绑微博账号后将无法继续使用它登录示例小说");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart(final SHARE_MEDIA platform) {

    }

    /**
     * Only a QQ result is handled, because doBind sends only QQ through Umeng. The access_token
     * entry in params becomes the credential.
     */
    @Override
    public void onComplete(final SHARE_MEDIA platform, final int action, final Map<String, String> params) {
        if (SHARE_MEDIA.QQ.equals(platform)) {
            String token = params.get("access_token");
            getPresenter().bindAccount("qq", token);
        }
    }


    @Override
    public void onError(final SHARE_MEDIA platform, final int action, final Throwable throwable) {

    }

    @Override
    public void onCancel(final SHARE_MEDIA platform, final int action) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops WeChat events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread once the WeChat app returns a code. It binds with that code rather
     * than with a token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final WxAuthEvent event) {
        getPresenter().bindByCode("weixin", event.getCode());
    }

    @Override
    public void initStateView() {
        // Starts in the error state, where a tap calls refreshState. showBindState hides the view
        // once data arrives.
        stateView.showError();
        stateView.setOnStateClickListener(() -> refreshState());
    }

    @Override
    public void onLoadEnd() {

    }
}

/*
 * A payment starts with a click: the chosen channel, WeChat by default, is sent with the order
 * number to the presenter, which answers in onPayInfo with the channel and its signed data. Alipay
 * data goes to PayTask on a worker thread, and the verdict comes back through a main-thread
 * handler. WeChat data is parsed into a PayReq and sent through the registered IWXAPI, and its
 * verdict arrives later as a BaseResp over EventBus. Both paths end in onPayResult. The EventBus
 * registration made in registerEventBus is undone in onDestroy.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.home.server.entity.pay.WechatPay;
import com.galtavia.ireader.mall.server.contract.PaymentContract;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.ireader.mall.server.presenter.PaymentPresenter;
import com.galtavia.ireader.user.server.entity.pay.PayResult;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.DayBarView;
import com.galtavia.libservice.manager.PayManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays an order ("order", the created or unpaid order) through WeChat or Alipay: the server signs
 * the payment for the chosen channel, the channel's SDK takes it, and its answer tells whether the
 * order was paid (Alipay's status 9000, WeChat's code 0 through WXPayEntryActivity). A paid order
 * closes this screen for "my orders"; otherwise the order stays unpaid there.
 */
@Route(path = "/main/mall_payment")
public class PaymentActivity extends BasePresenterActivity<PaymentPresenter> implements PaymentContract.View {

    /**
     * These strings are both the channel sent to the presenter and the values onPayInfo and choose
     * compare against.
     */
    private static final String PAYMENT_WECHAT = "wechat";
    private static final String PAYMENT_ALI = "alipay";

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(com.galtavia.ireader.R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(com.galtavia.ireader.R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(com.galtavia.ireader.R.id.tv_payment)
    TextView tvPayment;
    @BindView(com.galtavia.ireader.R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.barView)
    DayBarView barView;

    @Autowired(name = "order")
    PreOrder order;

    /**
     * Holds the last channel picked; initView sets it to WeChat again through choose.
     */
    private String payment = PAYMENT_WECHAT;
    private IWXAPI wxApi;
    /**
     * Bound to the main looper so the Alipay verdict, produced on a worker thread, reaches views
     * and navigation on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        // Without an order there is nothing to pay, so the screen closes before filling any views.
        if (order == null) {
            finish();
            return;
        }
        tvPrice.setText("￥" + order.getOrder_amount());
        tvDeduct.setText("书币抵扣：" + order.getOrder_gold() + "书币");
        choose(PAYMENT_WECHAT);
        // The app id is registered before any sendReq, and every WeChat request goes through this
        // one instance.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(AppConstants.WECHAT_APP_ID);
    }

    @Override
    protected void registerEventBus() {
        super.registerEventBus();
        // Without this subscription onMessageEvent would never receive WeChat's answer.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void choose(String payment) {
        this.payment = payment;
        // Both icons are set on each call, so exactly one shows as selected.
        ivWechat.setSelected(PAYMENT_WECHAT.equals(payment));
        ivAli.setSelected(PAYMENT_ALI.equals(payment));
    }

    @OnClick({R.id.rl_wechat, R.id.rl_ali, com.galtavia.ireader.R.id.tv_payment})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_wechat) {
            choose(PAYMENT_WECHAT);
        } else if (id == R.id.rl_ali) {
            choose(PAYMENT_ALI);
        } else if (id == com.galtavia.ireader.R.id.tv_payment) {
            // The channel is sent as a string, and the presenter's answer comes back through
            // onPayInfo.
            getPresenter().pay(order.getOrder_sn(), payment);
        }
    }

    @Override
    public void onPayInfo(String payment, String data) {
        // The branch follows the channel the presenter answers with, not the field, so a choice
        // changed while waiting doesn't affect this payment.
        if (PAYMENT_ALI.equals(payment)) {
            PayManager.getInstance().onAliPay();
            // payV2 blocks until Alipay's flow ends, so it runs off the main thread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(this).payV2(data, true);
                // Any status other than "9000", a cancel included, counts as not paid.
                handler.post(() -> onPayResult(TextUtils.equals(new PayResult(result).getResultStatus(), "9000")));
            }).start();
        } else {
            PayManager.getInstance().onWechatPay();
            // The data is JSON whose fields fill the PayReq; the app id comes from the constants
            // rather than from the server, and the package value is the fixed "Sign=WXPay".
            WechatPay pay = new Gson().fromJson(data, WechatPay.class);
            PayReq req = new PayReq();
            req.appId = AppConstants.WECHAT_APP_ID;
            req.partnerId = pay.getPartnerid();
            req.prepayId = pay.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = pay.getNoncestr();
            req.timeStamp = pay.getTimestamp();
            req.sign = pay.getSign();
            // sendReq returns at once; the verdict comes later through onMessageEvent.
            wxApi.sendReq(req);
        }
    }

    /**
     * WeChat's answer, which WXPayEntryActivity posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseResp resp) {
        // Only ERR_OK counts as paid; a cancel or any error leads to the not-finished toast.
        onPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
    }

    private void onPayResult(boolean paid) {
        if (paid) {
            ToastUtils.showShort("支付成功");
            // On success "my orders" opens and this screen closes; on failure the screen stays, so
            // the pay button can be tapped again.
            ARouter.getInstance().build("/main/mall_order_mine").navigation();
            finish();
        } else {
            ToastUtils.showShort("支付未完成，可在我的订单中继续支付");
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}

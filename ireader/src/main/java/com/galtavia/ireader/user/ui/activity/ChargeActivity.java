/*
 * Lets a signed-in user pick a recharge package from a three-column grid and pay for it through
 * Alipay or WeChat, or leave for the PayPal screen. loadData asks ChargePresenter for the package
 * list, which comes back through showChargeList. Tapping an item records its type and total.
 * Tapping a payment row sends the token, type and method to the presenter, and startPay, the View2
 * callback, receives the order payload. Alipay results return from a worker thread through
 * payHandler, and WeChat results arrive as an EventBus BaseResp. On success both paths add the
 * selected total to the shown balance, and both refresh the account.
 */
package com.galtavia.ireader.user.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.pay.WechatPay;
import com.galtavia.ireader.account.manager.AccountManager;
import com.galtavia.ireader.account.mvp.contract.ChargeContract;
import com.galtavia.ireader.account.mvp.presenter.ChargePresenter;
import com.galtavia.ireader.user.server.ChargeBean;
import com.galtavia.ireader.user.server.entity.pay.AuthResult;
import com.galtavia.ireader.user.server.entity.pay.PayResult;
import com.galtavia.ireader.user.ui.adatper.ChargeAdapter;
import com.galtavia.ireader.user.ui.adatper.decoration.SpacesItemDecoration;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.NumberUtil;
import com.galtavia.libbase.utils.logger.L;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.PayManager;
import com.galtavia.libservice.manager.UserManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/charge")
public class ChargeActivity extends BasePresenterActivity<ChargePresenter> implements ChargeContract.View2 {

    //微信支付
    public static final int TYPE_WECHAT = 2;
    //支付宝支付
    public static final int TYPE_ALI = 1;

    @BindView(com.galtavia.R.id.barView)
    BarView barView;
    @BindView(com.galtavia.R.id.tv_account)
    TextView tvAccount;
    @BindView(com.galtavia.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.rl_ali)
    RelativeLayout rlAli; //支付宝
    @BindView(com.galtavia.R.id.rl_wechat)
    RelativeLayout rlWechat; //微信

    /**
     * Created and registered with the WeChat app id in initView; startPay sends payment requests
     * through it.
     */
    private IWXAPI wxApi;
    /**
     * Server-side type of the selected package; -1 means no item has been tapped yet, which stops
     * both payment rows from sending a request.
     */
    private int chargeType = -1;
    /**
     * amount is the selected package total and stays null until an item is tapped; balance starts
     * from the parsed user balance in initData and is raised locally after each successful
     * payment.
     */
    private Double amount, balance;
    /**
     * Records the last chosen method; startPay branches on its own parameter, not on this field.
     */
    private int payType = TYPE_ALI;
    private ChargeAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_charge;
    }


    @Override
    protected void initView() {
        super.initView();
        if (UserManager.getInstance().getUser() == null) {
            finish();
        }
        // Pairs with the unregister in onDestroy; onMessageEvent receives WeChat results only
        // while the activity is registered.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(AppConstants.WECHAT_APP_ID);

        adapter = new ChargeAdapter(this);
        // With three columns, six packages lay out as two rows; the decoration spaces cells by
        // 15dp converted to pixels, which is 30px at density 2.
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(15)));
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> onChargeItemClick(adapter, view, position));
        // The bar's right text opens the record screen with type 0 and the recharge-record title.
        barView.setOnRightTextClickListener(() -> ARouter.getInstance().build("/main/record")
                .withInt("type", 0)
                .withString("title", "充值记录")
                .navigation());

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The list arrives asynchronously in showChargeList, not as a return value.
        getPresenter().getChargeList();
    }

    @Override
    protected void initData() {
        // The balance string must be numeric, because Double.parseDouble throws on null or
        // unparseable text.
        balance = Double.parseDouble(UserManager.getInstance().getBalance());
        // The format receives one argument, the balance followed by the coin unit, and
        // Html.fromHtml renders any markup in the resource.
        tvAccount.setText(Html.fromHtml(String.format(getString(R.string.user_account),
                UserManager.getInstance().getBalance() + "书币")));
    }

    @OnClick({com.galtavia.R.id.rl_ali, com.galtavia.R.id.rl_wechat, com.galtavia.R.id.paypal_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.rl_ali:
                //支付宝
                if (chargeType == -1) {
                    ToastUtils.showShort("请选择要充值的金额");
                    return;
                }
                payType = TYPE_ALI;
                // The token, selected package type and method go to the presenter; PayManager is
                // notified right after the request is sent, before any result is known.
                getPresenter().chargeByAli(UserManager.getInstance().getToken(), chargeType, payType);
                PayManager.getInstance().onAliPay();
                break;

            case com.galtavia.R.id.rl_wechat:
                //微信
                if (chargeType == -1) {
                    return;
                }
                payType = TYPE_WECHAT;
                getPresenter().chargeByWechat(UserManager.getInstance().getToken(), chargeType, payType);
                PayManager.getInstance().onWechatPay();
                break;

            case com.galtavia.R.id.paypal_tv:
                ARouter.getInstance().build("/main/paypal_index")
                        .navigation();
                // The PayPal flow replaces this screen, so going back from it does not return
                // here.
                finish();
                break;
        }
    }


    private void onChargeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped entry from the adapter's data; an entry that is not a ChargeBean is
        // ignored and the previous selection stays.
        Object obj = adapter.getData().get(position);
        if (obj instanceof ChargeBean) {
            ChargeBean bean = (ChargeBean) obj;
            chargeType = bean.getType();
            amount = bean.getTotal();
            // Uses the field, because the parameter named adapter is the generic BaseQuickAdapter.
            this.adapter.setSelectedPosition(position);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops WeChat result delivery; otherwise EventBus would keep a reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startPay(String data, int payType) {
        // Alipay's payV2 blocks until the user finishes in the Alipay UI, so it runs on a new
        // thread rather than the main thread.
        if (payType == TYPE_ALI) {
            Runnable payRunnable = () -> {
                payWithAlipay(data);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // For WeChat, data is JSON mapped onto WechatPay; if parsing yields null, no request
            // is sent and no feedback is shown.
            WechatPay pay = new Gson().fromJson(data,
                    new TypeToken<WechatPay>() {
                    }.getType());
            if (pay != null) {
                PayReq req = new PayReq();
                req.appId = AppConstants.WECHAT_APP_ID;
                req.partnerId = pay.getPartnerid();
                req.prepayId = pay.getPrepayid();
                // This is the fixed package value that WeChat app payments use; the other fields
                // come from the server payload and must match the signature in sign.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = pay.getNoncestr();
                req.timeStamp = pay.getTimestamp();
                req.sign = pay.getSign();
                // The outcome is not returned here; it arrives later as a BaseResp through
                // EventBus in onMessageEvent.
                wxApi.sendReq(req);
            }
        }
    }

    private void payWithAlipay(String data) {
        PayTask alipay = new PayTask(ChargeActivity.this);
        // The result map is handed to payHandler, so the view updates run on the handler's thread
        // instead of this worker thread.
        Map<String, String> result = alipay.payV2(data, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }


    /**
     * Message codes that select the branch taken in payHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        L.e(className, getString(R.string.pay_success) + payResult);
                        // The shown balance is updated locally from the selected total rather than
                        // re-read from the server; for example, a balance of 12.0 and an amount of
                        // 30.0 are combined through NumberUtil.addDouble before the label is
                        // redrawn.
                        balance = NumberUtil.addDouble(balance, amount);
                        tvAccount.setText(Html.fromHtml(String.format(getString(R.string.user_account),
                                balance + "书币")));
                    } else {
                        L.e(className, getString(R.string.pay_failed) + payResult);
                    }
                    // The account is refreshed whether the payment succeeded or failed.
                    AccountManager.getInstance().refresh();
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        L.e(className, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        L.e(className, getString(R.string.auth_failed) + authResult);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void showChargeList(List<ChargeBean> chargeBeans) {
        // A null or empty list leaves the current grid contents unchanged.
        if (chargeBeans != null && chargeBeans.size() > 0) {
            adapter.setNewData(chargeBeans);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseResp resp) {
        // errCode 0 is the WeChat SDK success code; any other value, including a user cancel,
        // shows the failure toast.
        if (resp.errCode == 0) {
            ToastUtils.showShort("支付成功！");
            balance = NumberUtil.addDouble(balance, amount);
            tvAccount.setText(Html.fromHtml(String.format(getString(R.string.user_account),
                    balance + "书币")));
        } else {
            ToastUtils.showShort("支付失败，请重试!");
        }
        // As on the Alipay path, the account is refreshed regardless of the outcome.
        AccountManager.getInstance().refresh();
    }
}

/*
 * Lets the user send the courier and waybill number of goods returned for a refund. The courier
 * comes back from the selection screen as a ShipSelectEvent on EventBus, which this screen
 * receives while it is alive. Confirming checks both values and passes them with refund_sn to
 * RefundPresenter.addShip, whose success closes the screen.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.event.mall.ShipSelectEvent;
import com.galtavia.ireader.mall.server.contract.RefundContract;
import com.galtavia.ireader.mall.server.presenter.RefundPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The waybill of goods sent back for a refund ("refund_sn"): the courier, picked from the courier
 * list, and the waybill number. Sending it closes the form.
 */
@Route(path = "/main/mall_ship_add")
public class AddShipActivity extends BasePresenterActivity<RefundPresenter> implements RefundContract.ShipView {

    @BindView(R.id.tv_ship)
    TextView tvShip;
    @BindView(R.id.et_ship)
    EditText etShip;
    @BindView(com.galtavia.R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Injected from the route's refund_sn extra and sent as is.
     */
    @Autowired(name = "refund_sn")
    String refundSn;

    /**
     * Null until a courier is picked; the confirm check treats null as empty.
     */
    private String express;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ship;
    }

    @Override
    protected void registerEventBus() {
        super.registerEventBus();
        // Registering here and unregistering in onDestroy keeps events from reaching a finished
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShipSelectEvent event) {
        // Keeps the courier for the confirm step and shows it in the picker row.
        express = event.getShip();
        tvShip.setText(express);
    }

    @OnClick({R.id.tv_ship, com.galtavia.R.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ship) {
            ARouter.getInstance().build("/main/mall_ship_select").navigation();
            return;
        }
        // Leading and trailing spaces are trimmed, so a waybill number of only spaces counts as
        // empty.
        String code = etShip.getText().toString().trim();
        if (TextUtils.isEmpty(express) || TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请选择快递公司并填写运单号");
            return;
        }
        getPresenter().addShip(refundSn, express, code);
    }

    @Override
    public void onShipAdded() {
        ToastUtils.showShort("已提交退货物流");
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}

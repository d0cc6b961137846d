/*
 * Shows the tracking of one shipment, asked from ShipPresenter by order number and waybill code,
 * both taken from the route. Opening the screen and pull-to-refresh make the same call.
 * showShipment then rebuilds the whole list, with a ShipHeader built from the shipment above its
 * entries, while showMessage only ends the refresh and toasts.
 */
package com.galtavia.ireader.mall.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.mall.component.header.ShipHeader;
import com.galtavia.ireader.mall.server.contract.ShipContract;
import com.galtavia.ireader.mall.server.entity.Shipment;
import com.galtavia.ireader.mall.server.presenter.ShipPresenter;
import com.galtavia.ireader.mall.ui.adapter.ShipAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * An order's shipment tracking: the waybill number over the courier's entries, newest first.
 */
@Route(path = "/main/mall_ship")
public class ShipActivity extends BasePresenterActivity<ShipPresenter> implements ShipContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "order_sn")
    String orderSn;
    @Autowired(name = "shipping_code")
    String shippingCode;

    private ShipAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_ship;
    }

    @Override
    protected void initView() {
        adapter = new ShipAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadShipment(orderSn, shippingCode));
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadShipment(orderSn, shippingCode);
    }

    @Override
    public void showShipment(Shipment shipment) {
        mFreshView.finishRefresh();
        // Removing the old header first keeps exactly one header after each refresh; otherwise
        // every reload would stack another ShipHeader.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(new ShipHeader(this, shipment));
        // Replaces the rows outright, because the tracking is not paged.
        adapter.setNewData(shipment.getData());
    }

    @Override
    public void showMessage(String msg) {
        // A failed refresh leaves the last tracking on screen.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }
}

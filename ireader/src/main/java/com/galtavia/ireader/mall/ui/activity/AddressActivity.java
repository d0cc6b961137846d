/*
 * Lists the user's addresses under a header that shows their count. Every load goes through
 * AddressPresenter and ends in showAddresses or showMessage, and both stop the pull-to-refresh
 * spinner. Each successful delete triggers another load.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.mall.component.header.MallAddressHeader;
import com.galtavia.ireader.mall.server.contract.AddressContract;
import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.ireader.mall.server.presenter.AddressPresenter;
import com.galtavia.ireader.mall.ui.adapter.AddressAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's delivery addresses. Opened to select one (select true, from the order confirmation),
 * a tap hands the address back as an event and closes; otherwise a tap edits it. A long press
 * deletes one, and "新建地址" adds one. The list reloads whenever the screen comes back.
 */
@Route(path = "/main/mall_address")
public class AddressActivity extends BasePresenterActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(com.galtavia.ireader.R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Injected from the route's select extra. It stays false when the extra is absent, so a tap
     * edits by default.
     */
    @Autowired(name = "select")
    boolean select;

    private AddressAdapter adapter;
    private MallAddressHeader header;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_address;
    }

    @Override
    protected void initView() {
        adapter = new AddressAdapter(this);
        header = new MallAddressHeader(this);
        // The header is set before the adapter is attached, so it sits above the first address.
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadAddresses());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Address address = adapter.getItem(position);
            if (select) {
                // Posts the Address itself as the event; any subscriber for Address, such as the
                // order confirmation, takes it.
                EventBus.getDefault().post(address);
                finish();
            } else {
                // Passes the Address as a Serializable extra, which the form reads into its
                // address field to edit it.
                ARouter.getInstance().build("/main/mall_address_add").withSerializable("address", address).navigation();
            }
        });
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            Address address = adapter.getItem(position);
            // Deletion waits for the confirm dialog; cancelling the dialog sends nothing.
            new XPopup.Builder(this)
                    .asConfirm("删除地址", "确定删除这个收货地址吗？", () -> getPresenter().deleteAddress(address.getId()))
                    .show();
            // Returning true consumes the long press, so it is not also taken as a tap.
            return true;
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadAddresses();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the add or edit form reloads, so a saved change shows up in the list.
        getPresenter().loadAddresses();
    }

    @OnClick(com.galtavia.ireader.R.id.tv_new)
    public void onClick(View view) {
        ARouter.getInstance().build("/main/mall_address_add").navigation();
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        mFreshView.finishRefresh();
        // A null list counts as zero addresses for both the header and the empty state.
        header.setCount(addresses == null ? 0 : addresses.size());
        adapter.setNewData(addresses);
        if (addresses == null || addresses.isEmpty()) {
            stateView.showEmptyWithText("还没有收货地址");
        } else {
            stateView.hide();
        }
    }

    @Override
    public void onAddressChanged() {
        // On this screen only a delete ends here, because saving happens in the form; the list is
        // then fetched again.
        ToastUtils.showShort("已删除");
        getPresenter().loadAddresses();
    }

    @Override
    public void showMessage(String msg) {
        // Stops the spinner on failure too, or a failed refresh would keep spinning.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }
}

/*
 * Shows the user's cart as a refreshable list and lets them select items, change quantities and go
 * to checkout. Data flows from the CartPresenter into showCartList, updateCartNum or showError.
 * Taps on row children and on tv_check flow back as presenter calls or as a route to the order
 * screen. The adapter holds the selection as row positions, and updateSummary recomputes the
 * bottom total and count from it after each selection or quantity change. Pull-to-refresh and
 * CartRefreshEvent both clear the selection before reloading, so stored positions cannot point at
 * rows of the new list.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.mall.event.CartRefreshEvent;
import com.galtavia.ireader.mall.server.contract.CartContract;
import com.galtavia.ireader.mall.server.presenter.CartPresenter;
import com.galtavia.ireader.mall.server.entity.Cart;
import com.galtavia.ireader.mall.ui.adapter.CartAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/mall_cart")
public class CartActivity extends BasePresenterActivity<CartPresenter> implements CartContract.CartView {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(com.galtavia.ireader.R.id.tv_check)
    TextView tvCheck;
    @BindView(com.galtavia.ireader.R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.ireader.R.id.tv_select)
    TextView tvSelect;
    /**
     * Created in initView and used by the listeners, so initView must have run before
     * initListener.
     */
    private CartAdapter adapter;

    /**
     * 更新底部汇总信息
     */
    private void updateSummary() {
        List<Integer> positions = adapter.getSelectedPositions();
        if (positions.isEmpty()) {
            // Empty selection shows "0". A non-empty total prints with two decimals, e.g. 10 shows
            // "10.00" and 12.5 shows "12.50".
            tvSum.setText(String.valueOf(0));
            tvSelect.setText("已选0件商品");
        } else {
            BigDecimal sum = BigDecimal.ZERO;
            // Adds each selected row's getSum with BigDecimal, so sums such as 0.1 and 0.2 give
            // exactly 0.3, shown as "0.30".
            for (int i = 0; i < positions.size(); i++) {
                sum = sum.add(BigDecimal.valueOf(adapter.getItem(positions.get(i)).getSum()));
            }
            tvSum.setText(sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            tvSelect.setText(new StringBuilder("已选").append(positions.size()).append("件商品"));
        }
    }

    /**
     * 清空已选商品并重新加载购物车
     */
    private void reloadCart(RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used, and the refresh spinner is stopped later in
        // showCartList or showError. The selection is cleared first, so the summary shown by
        // updateSummary drops to zero.
        adapter.clearSelection();
        getPresenter().loadCart();
        updateSummary();
    }

    /**
     * 处理Item视图事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Cart cart = this.adapter.getItem(position);
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.iv_select:
                this.adapter.toggleSelection(position);
                updateSummary();
                break;
            case com.galtavia.ireader.R.id.tv_add:
                int newNum = cart.getNum();
                // Asks for one more only while below stock. With stock 5, num 4 requests 5 and num
                // 5 sends nothing. The local item changes only when updateCartNum is called.
                if (newNum < cart.getStock()) {
                    getPresenter().updateCart(cart.getId(), newNum + 1, position);
                }
                break;
            case com.galtavia.ireader.R.id.tv_deduct:
                int oldNum = cart.getNum();
                // Quantity never goes below 1 from here: num 2 requests 1, and num 1 sends
                // nothing.
                if (oldNum > 1) {
                    getPresenter().updateCart(cart.getId(), oldNum - 1, position);
                }
                break;

        }
    }

    @Override
    public void showCartList(List<Cart> data) {
        mFreshView.finishRefresh();
        if (data.isEmpty()) {
            stateView.showEmptyWithImage(com.galtavia.ireader.R.mipmap.icon_cart_empty, "购物车是空的");
            // An empty list still replaces the adapter data, so rows from a previous load
            // disappear.
            adapter.setNewData(new ArrayList<>());
        } else {
            stateView.hide();
            adapter.setNewData(data);
        }
    }

    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadCart();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(refreshLayout -> reloadCart(refreshLayout));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    public void updateCartNum(int position, int num) {
        // Receives the row position that was passed to updateCart. The item is edited in place and
        // its row redrawn, then the total is recomputed, because it reads each selected row's
        // getSum.
        Cart cart = adapter.getItem(position);
        cart.setNum(num);
        adapter.notifyItemChanged(position);
        updateSummary();
    }

    @Override
    protected void initView() {
        adapter = new CartAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        //防止刷新item闪烁
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @OnClick(com.galtavia.ireader.R.id.tv_check)
    public void onClick(View view) {
        if (view.getId() == com.galtavia.ireader.R.id.tv_check) {
            // Rows are collected in the order the adapter reports the selected positions. They are
            // passed as orderList, with fromCart set to true, to /main/mall_order_pre. With
            // nothing selected, only a toast is shown.
            List<Integer> positions = adapter.getSelectedPositions();
            if (positions.isEmpty()) {
                ToastUtils.showShort("请选择要结算的商品");
                return;
            }
            List<Cart> selectedCarts = new ArrayList<>();
            for (int i = 0; i < positions.size(); i++) {
                selectedCarts.add(adapter.getItem(positions.get(i)));
            }
            ARouter.getInstance().build("/main/mall_order_pre")
                    .withObject("orderList", selectedCarts)
                    .withBoolean("fromCart", true)
                    .navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in registerEventBus so the destroyed activity stops receiving
        // CartRefreshEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CartRefreshEvent event) {
        // Runs on the main thread and repeats reloadCart's steps, clearing the selection before
        // loading.
        adapter.clearSelection();
        getPresenter().loadCart();
        updateSummary();
    }

    @Override
    protected void registerEventBus() {
        super.registerEventBus();
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_cart;
    }

}

/*
 * Loads the product detail for the routed product_id, both on start and on pull-to-refresh.
 * showDetail stores the result, rebuilds the single header and the description list, and sets the
 * collect button. Clicks pass a fixed order of checks: back and service work for anyone, a null
 * token then sends the user to login, and after that the menu popup opens. The collect, cart and
 * buy buttons act only once detail is non-null. The presenter answers through onCollectChanged,
 * onCartAdded and showMessage.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.R;
import com.galtavia.ireader.mall.component.dialog.MallOptionDialog;
import com.galtavia.ireader.mall.component.dialog.ShopDialog;
import com.galtavia.ireader.mall.component.header.ProductHeader;
import com.galtavia.ireader.mall.server.contract.ProductContract;
import com.galtavia.ireader.mall.server.entity.ProductDetail;
import com.galtavia.ireader.mall.server.presenter.ProductPresenter;
import com.galtavia.ireader.mall.ui.adapter.ProductImageAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;

/**
 * A product's page: its pictures, price and specs in the header, the description pictures below,
 * and the bar to ask service, collect it, add a sku to the cart or buy one. Collecting, the cart
 * and buying need a signed-in user.
 */
@Route(path = "/main/mall_product")
public class ProductActivity extends BasePresenterActivity<ProductPresenter> implements ProductContract.View {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(com.galtavia.ireader.R.id.tv_service)
    TextView tvService;
    @BindView(com.galtavia.ireader.R.id.tv_collect)
    TextView tvCollect;
    @BindView(com.galtavia.ireader.R.id.tv_buy)
    TextView tvBuy;
    @BindView(com.galtavia.ireader.R.id.tv_cart)
    TextView tvCart;
    @BindView(com.galtavia.ireader.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(com.galtavia.ireader.R.id.iv_user)
    ImagePressedView ivUser;

    /**
     * It stays 0 when the route gives no id, and both loadDetail calls use it as it is.
     */
    @Autowired(name = "product_id")
    int productId;

    private ProductImageAdapter adapter;
    /**
     * It stays null until the first showDetail, which is why onClick checks it before collecting,
     * adding to the cart or buying.
     */
    private ProductDetail detail;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_product;
    }

    @Override
    protected void initView() {
        adapter = new ProductImageAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A refresh reloads the same id; showDetail and showMessage both call finishRefresh, so
        // the spinner stops on success and on failure.
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadDetail(productId));
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadDetail(productId);
    }

    @Override
    public void showDetail(ProductDetail detail) {
        mFreshView.finishRefresh();
        stateView.hide();
        this.detail = detail;
        // Removing the old header first keeps a refresh from stacking a second ProductHeader above
        // the list.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(new ProductHeader(this, detail));
        adapter.setNewData(detail.getDetails());
        tvCollect.setSelected(detail.isIs_coll());
        tvCollect.setText(detail.isIs_coll() ? "已收藏" : "收藏");
    }

    @Override
    public void onCollectChanged(boolean collected) {
        // Updating the stored detail means the next tap sends the opposite of this new state.
        detail.setIs_coll(collected);
        tvCollect.setSelected(collected);
        tvCollect.setText(collected ? "已收藏" : "收藏");
        ToastUtils.showShort(collected ? "已收藏" : "已取消收藏");
    }

    @Override
    public void onCartAdded() {
        ToastUtils.showShort("已加入购物车");
    }

    @Override
    public void showMessage(String msg) {
        // A failure stops the refresh spinner but leaves the state view as it was.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @OnClick({com.galtavia.ireader.R.id.tv_service, com.galtavia.ireader.R.id.tv_collect, com.galtavia.ireader.R.id.tv_buy,
            com.galtavia.ireader.R.id.tv_cart, R.id.iv_back, com.galtavia.ireader.R.id.iv_user})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == com.galtavia.ireader.R.id.tv_service) {
            ARouter.getInstance().build("/main/mall_customer_service").navigation();
            return;
        }
        // The token check comes after back and service, so only the menu, collect, cart and buy
        // need a signed-in user.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        if (id == com.galtavia.ireader.R.id.iv_user) {
            // The menu opens without a shadow, to the right of the user icon and 8 dp away from
            // it.
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .popupType(PopupType.Center)
                    .atView(ivUser)
                    .offsetX(ScreenUtils.dpToPx(8))
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new MallOptionDialog(this, this::onOptionSelected))
                    .show();
        } else if (detail != null) {
            // collecting, the cart and buying wait until the product has loaded
            if (id == com.galtavia.ireader.R.id.tv_collect) {
                // Sends the opposite of the current state, and the result comes back through
                // onCollectChanged.
                getPresenter().collect(productId, !detail.isIs_coll());
            } else if (id == com.galtavia.ireader.R.id.tv_cart) {
                // Only the cart dialog gets a callback, which adds the chosen sku and quantity;
                // the buy dialog gets none.
                showShopDialog(new ShopDialog(this, detail, true,
                        (sku, quantity) -> getPresenter().addCart(productId, sku.getSku_id(), quantity)));
            } else if (id == com.galtavia.ireader.R.id.tv_buy) {
                showShopDialog(new ShopDialog(this, detail, false));
            }
        }
    }

    private void showShopDialog(ShopDialog dialog) {
        // Each tap builds a new dialog from the current detail, and isDestroyOnDismiss drops it
        // once it closes.
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * The mall menu's entries, as on the mall home: orders, addresses, collection, account, back.
     */
    private void onOptionSelected(int index) {
        // Index 2, and any index outside 0 to 5, matches no case and does nothing.
        switch (index) {
            case 0:
                ARouter.getInstance().build("/main/mall_order_mine").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/main/mall_address").withBoolean("select", false).navigation();
                break;
            case 3:
                ARouter.getInstance().build("/main/mall_collect").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/main/account").navigation();
                break;
            case 5:
                finish();
                break;
        }
    }
}

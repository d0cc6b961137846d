/*
 * Shows a purchase confirmation for either the rows passed from the cart or a single OrderItem,
 * lets the user pick an address, toggle coin deduction and accept the purchase terms, then submits
 * the order through PreOrderPresenter. Data moves in a chain: initData lists the items and asks
 * for addresses, onAddressList or an EventBus Address picks one, showAddress asks for freight, and
 * showFreight stores it and recomputes the total. fromCart decides in every method whether
 * orderList or orderItem is the source, and the deduct icon's selected state is the shared flag
 * read by both the total and the submitted order.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.BookListIdsRequest;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.store.mvp.contract.PreOrderContract;
import com.galtavia.ireader.store.mvp.presenter.PreOrderPresenter;
import com.galtavia.ireader.mall.component.SkuView;
import com.galtavia.ireader.mall.event.CartRefreshEvent;
import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.ireader.mall.server.entity.Cart;
import com.galtavia.ireader.mall.server.entity.Freight;
import com.galtavia.ireader.mall.server.entity.OrderItem;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.ireader.mall.server.entity.ProductSku;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/mall_order_pre")
public class PreOrderActivity extends BasePresenterActivity<PreOrderPresenter> implements PreOrderContract.PreOrderView {
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_deduct_tip)
    TextView tvDeductTip;
    @BindView(R.id.rl_deduct)
    RelativeLayout rlDeduct;
    @BindView(com.galtavia.R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_deduct)
    ImageView ivDeduct;
    @BindView(R.id.et_extra)
    EditText etExtra;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.ll_address_added)
    LinearLayout llAddressAdded;
    @BindView(R.id.tv_address_add)
    TextView tvAddressAdd;
    /**
     * Set only when an order is submitted; hideLoading and handleOrderResult dismiss it if
     * present.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Stays null until an address arrives from the list or the EventBus; tv_check refuses to
     * submit while it is null.
     */
    private Address selectedAddress;
    /**
     * Filled from intent extras by the ARouter injector; orderItem is read only when fromCart is
     * false, orderList only when it is true.
     */
    @Autowired(name = "order")
    OrderItem orderItem;
    @Autowired(name = "product_id")
    int productId;
    @Autowired(name = "orderList")
    List<Cart> orderList;
    @Autowired(name = "fromCart")
    boolean fromCart;
    /**
     * Null until showFreight runs; meanwhile updateTotal adds no freight and shows -- in the
     * breakdown.
     */
    private Freight freight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pre;
    }

    /**
     * Collects each cart row's id in list order and passes them to BookListIdsRequest.build; a
     * null or empty list gives build an empty list.
     */
    private String joinCartIds(List<Cart> list) {
        List<Integer> current = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                current.add(list.get(i).getId());
            }
        }
        return BookListIdsRequest.build(current);
    }

    @Override
    protected void initData() {
        super.initData();
        initPrivacyText();
        // Leaves at once when the chosen source has nothing to show, so later code can read
        // orderItem or orderList without null checks.
        if (!fromCart && orderItem == null) {
            finish();
            return;
        }
        if (fromCart) {
            if (orderList == null || orderList.isEmpty()) {
                finish();
                return;
            }
        }

        // Cart rows are wrapped into OrderItem and ProductSku so one SkuView type shows both
        // sources; each view is inserted at index 0, so the last cart row ends up on top.
        if (fromCart) {
            for (int i = 0; i < orderList.size(); i++) {
                Cart cart = orderList.get(i);
                llItem.addView(new SkuView(PreOrderActivity.this,
                        new OrderItem(new ProductSku(cart.getSku_spec(), cart.getPrice(), cart.getTitle(), cart.getImage(), cart.getId(), cart.getNum()),
                                cart.getNum(), cart.getTitle(), cart.getImage())), 0);
            }
        } else {
            llItem.addView(new SkuView(PreOrderActivity.this, orderItem), 0);
        }
        // The address request starts the chain that later fills in freight and the final total.
        getPresenter().loadAddress();
        String blance = UserManager.getInstance().getBalance();
        tvAccount.setText(blance + "书币");
        // Parsing the balance or any price can throw; the empty catch then leaves the deduction
        // tip, the deduct icon and the total as the layout set them.
        try {
            double balance = Double.parseDouble(blance);
            int iBlance = (int) balance;
            Double sum = 0d;
            if (fromCart) {
                for (int i = 0; i < orderList.size(); i++) {
                    Cart cart = orderList.get(i);
                    sum += Double.parseDouble(cart.getPrice()) * cart.getNum();
                }
            } else {
                sum += Double.parseDouble(orderItem.getItem().getPrice()) * orderItem.getCount();
            }
            // no more coins can be used than the goods cost (100 coins per yuan)
            if (balance > sum * 100) {
                // Example: a balance of 250.5 with goods totalling 1.5 gives sum * 100 = 150, so
                // the cap is 150 coins; a balance of 80 stays at 80.
                iBlance = (int) (sum * 100);
            }
            tvDeductTip.setText("最多可用" + iBlance + "书币抵扣" + NumberFormatUtils.formatCoin(iBlance) + "元");
            // Deduction starts switched on whenever at least one coin can be used.
            if (iBlance != 0)
                ivDeduct.setSelected(true);
            tvDeduct.setText(iBlance + "书币");
            updateTotal();
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the goods sum the same way initData does, then, with deduction on, subtracts the
     * parsed formatCoin value of the whole truncated balance before clamping and adding freight.
     */
    private void updateTotal() {
        int coin = (int) Double.parseDouble(UserManager.getInstance().getBalance());
        double sum = 0;
        if (fromCart) {
            for (int i = 0; i < orderList.size(); i++) {
                Cart cart = orderList.get(i);
                sum += Double.parseDouble(cart.getPrice()) * cart.getNum();
            }
        } else {
            sum += Double.parseDouble(orderItem.getItem().getPrice()) * orderItem.getCount();
        }
        double goods = sum;
        if (ivDeduct.isSelected()) {
            sum -= Double.parseDouble(NumberFormatUtils.formatCoin(coin));
        }
        // Example: goods of 1.5 and a deduction worth more than 1.5 drive sum below zero; it is
        // reset to 0, so only freight is charged.
        if (sum < 0) sum = 0;
        if (freight != null) sum += freight.getFreight();
        tvSum.setText(NumberFormatUtils.formatPrice(sum));
        // goods keeps the amount before deduction, so the breakdown shows the full goods price
        // beside the freight.
        tvOrderDesc.setText("(含商品￥" + NumberFormatUtils.formatPrice(goods) + "运费￥" + (freight == null ? "--" : freight.getFreight()) + "元）");
    }

    @OnClick({R.id.tv_privacy, R.id.rl_deduct, R.id.rl_address, R.id.tv_check, R.id.tv_charge, R.id.tv_deduct})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy:
                // The agreement is a selected-state toggle on the text itself, which tv_check
                // reads before submitting.
                tvPrivacy.setSelected(!tvPrivacy.isSelected());
                break;
            case R.id.rl_deduct:
                // Toggling is allowed only when the balance truncates to at least one coin; the
                // total is recomputed either way.
                if ((int) Double.parseDouble(UserManager.getInstance().getBalance()) != 0)
                    ivDeduct.setSelected(!ivDeduct.isSelected());
                else {
                    ToastUtils.showShort("少于1书币，无法抵扣");
                }
                updateTotal();
                break;
            case R.id.rl_address:
                // Opens the address list in select mode; this activity picks up a new address only
                // through onMessageEvent, not through an activity result.
                ARouter.getInstance().build("/main/mall_address").withBoolean("select", true).navigation();
                break;
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_check:
                // Checks run in order: items, address, then the agreement; the first failure shows
                // a toast and nothing is sent.
                if (fromCart && orderList.isEmpty()) {
                    ToastUtils.showShort("未添加商品，请重新下单");
                    return;
                }
                if (!fromCart && orderItem == null) {
                    ToastUtils.showShort("未添加商品，请重新下单");
                    return;
                }
                if (selectedAddress == null) {
                    ToastUtils.showShort("请添加收货地址！");
                    return;
                }

                if (!tvPrivacy.isSelected()) {
                    ToastUtils.showShort("请同意星河阅读站读者商城购买协议");
                    return;
                }
                // Touching outside cannot dismiss the popup, so it stays until hideLoading or
                // handleOrderResult closes it.
                loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("").show();
                if (fromCart) {
                    // Cart orders send the joined cart ids, while single orders send product, sku
                    // and count; both pass deduction as 1 or 0 plus the note text.
                    getPresenter().submitCartOrder(joinCartIds(orderList),
                            selectedAddress.getId(),
                            ivDeduct.isSelected() ? 1 : 0,
                            etExtra.getEditableText().toString());
                } else {
                    getPresenter().submitOrder(productId,
                            orderItem.getItem().getSku_id(),
                            orderItem.getCount(),
                            selectedAddress.getId(),
                            ivDeduct.isSelected() ? 1 : 0,
                            etExtra.getEditableText().toString());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in registerEventBus so Address events stop reaching this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Address event) {
        selectedAddress = event;
        showAddress(event);
    }

    @Override
    protected void registerEventBus() {
        super.registerEventBus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        if (loadingPopup != null)
            loadingPopup.dismiss();
    }

    @Override
    public void onOrderSubmitted(PreOrder result) {
        // Handling waits 300 ms on tvCheck's message queue before closing the popup and leaving
        // the screen.
        tvCheck.postDelayed(() -> {
            handleOrderResult(result);
        }, 300);
    }

    private void handleOrderResult(PreOrder result) {
        if (loadingPopup != null)
            loadingPopup.dismiss();
        // A pay_status of 0 opens the payment screen with the returned order; any other value
        // posts CartRefreshEvent instead, and this screen finishes in both cases.
        if (result.getPay_status() == 0) {
            ARouter.getInstance().build("/main/mall_payment")
                    .withParcelable("order", result).navigation();
            finish();
        } else {
            EventBus.getDefault().post(new CartRefreshEvent());
            finish();
        }
    }

    @Override
    public void onAddressList(List<Address> list) {
        // The first address becomes the default; a null or empty list leaves selectedAddress
        // unset.
        if (list != null && !list.isEmpty()) {
            selectedAddress = list.get(0);
            showAddress(selectedAddress);
        }
    }

    private void showAddress(Address address) {
        if (address != null) {
            // An address chosen from the list shows here too, also when there was none before.
            tvAddressAdd.setVisibility(View.GONE);
            llAddressAdded.setVisibility(View.VISIBLE);
            // The spaces after city and county are dropped when those parts are empty, while the
            // one after province is always added: province P, empty city, county C and address A
            // give "P C A".
            tvAddress.setText(address.getProvince() + " " + address.getCity()
                    + (TextUtils.isEmpty(address.getCity()) ? "" : " ") + address.getCounty()
                    + (TextUtils.isEmpty(address.getCounty()) ? "" : " ") + address.getAddress());
            tvName.setText(address.getReceiver_realname());
            tvPhone.setText(address.getReceiver_mobile());
            // province_code must parse as an int; the freight reply comes back through
            // showFreight.
            getPresenter().loadFreight(Integer.parseInt(address.getProvince_code()));
        }
    }

    @Override
    public void showFreight(Freight freight) {
        // Stored so later recalculations, such as a deduction toggle, keep including freight.
        this.freight = freight;
        updateTotal();
    }

    private void initPrivacyText() {
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is 16 characters long, and both spans cover indexes 12 to 16, its last four
        // characters, which are colored and open the agreement page when tapped.
        SpannableString sps2 = new SpannableString("我同意星河阅读站读者商城购买协议");
        sps2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_invite)),
                12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://h5.reader-mall.example/purchase.html").navigation();
            }
        };
        sps2.setSpan(clickableSpan2, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivacy.setHighlightColor(getResources().getColor(R.color.red_invite));
        tvPrivacy.setText(sps2);
    }

    /**
     * Marks the agreement as accepted, the state tv_check requires before it will submit.
     */
    protected void selectPrivacy() {
        tvPrivacy.setSelected(true);
    }
}

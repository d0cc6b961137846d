/*
 * Shows a bottom sheet where the user picks one value per product spec, sets a quantity bounded by
 * stock, and then either orders or adds to cart. initPopupContent fills in the prices and one
 * attribute row per spec, preselects each spec's first value into selectedValues, and calls
 * refreshSku. Each later tap on a value goes through selectValue back into refreshSku. refreshSku
 * joins the selected values into a spec key, finds the sku with that key, and resets quantity,
 * stock text, prices and the +/- buttons from it. onClick then reads selectedSku and quantity to
 * change the count, open the order page, or pass them to CartListener.
 */
package com.galtavia.ireader.mall.component.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.component.AttrLayout;
import com.galtavia.ireader.mall.server.entity.OrderItem;
import com.galtavia.ireader.mall.server.entity.ProductDetail;
import com.galtavia.ireader.mall.server.entity.ProductSku;
import com.galtavia.ireader.mall.server.entity.ProductSpec;
import com.galtavia.ireader.mall.server.entity.ProductValue;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDialog extends BottomPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.rl_cart)
    LinearLayout rlCart;
    @BindView(com.galtavia.R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_repo)
    TextView tvRepo;
    @BindView(R.id.ll_count)
    RelativeLayout llCount;
    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;
    /**
     * 数量
     */
    private int quantity = 1;

    /**
     * 选中的sku属性值
     */
    private Map<Integer, ProductValue> selectedValues = new HashMap<>();
    /**
     * Sku whose sku_spec matched the current selection, or null until refreshSku finds one; while
     * it is null the count buttons ignore taps and purchase or cart shows the out-of-stock toast.
     */
    private ProductSku selectedSku;
    /**
     * Product being shown; when it is null, initPopupContent stops after choosing which button row
     * to show, so no spec rows, prices or sku are set up.
     */
    private ProductDetail detail;
    /**
     * 为true时显示加入购物车按钮，否则显示购买按钮
     */
    private boolean collected;

    /**
     * Null when the three-argument constructor is used; the cart button then only closes the
     * dialog.
     */
    private CartListener cartListener;

    public ShopDialog(@NonNull Context context, ProductDetail detail, boolean collected) {
        super(context);
        this.detail = detail;
        this.collected = collected;
    }

    public ShopDialog(@NonNull Context context, ProductDetail detail, boolean collected, CartListener cartListener) {
        super(context);
        this.detail = detail;
        this.collected = collected;
        this.cartListener = cartListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shop;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding has to follow super, which puts the dialog_shop layout in place; until then the
        // required views cannot be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (collected) {
            rlCart.setVisibility(View.VISIBLE);
            rlBuy.setVisibility(View.GONE);
        } else {
            rlCart.setVisibility(View.GONE);
            rlBuy.setVisibility(View.VISIBLE);
        }
        if (detail == null) {
            return;
        }
        // Product-level prices are shown first; refreshSku replaces them with the matched sku's
        // prices.
        tvPriceNow.setText(detail.getPrice());
        if (TextUtils.isEmpty(detail.getMarket_price())) {
            tvPast.setVisibility(View.GONE);
        } else {
            tvPast.setVisibility(View.VISIBLE);
            // The market price gets a yuan-sign prefix and a strikethrough over its whole length,
            // so "99" is shown as a struck-out "￥99".
            String priceLast = "￥" + detail.getMarket_price();
            SpannableString ss = new SpannableString(priceLast);
            StrikethroughSpan span = new StrikethroughSpan();
            ss.setSpan(span, 0, priceLast.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPast.setText(ss);
        }
        List<ProductSpec> spec_list = detail.getSpec_list();
        if (spec_list != null && !spec_list.isEmpty()) {
            // Walks the specs from last to first and inserts each row at index 0, so the rows end
            // up in spec_list order; i is passed as the row's spec index and is the key later used
            // in selectedValues.
            for (int i = spec_list.size() - 1; i >= 0; i--) {
                AttrLayout layoutSpec = new AttrLayout(getContext(), spec_list.get(i), true, i);
                layoutSpec.setOnAttrClickListener((item, specIndex) -> {
                    selectValue(item, specIndex);
                });
                llAttrs.addView(layoutSpec, 0);
                // Preselects the first value of each spec that has values, so a sku key can be
                // built before any tap; a spec with no values gets no entry.
                if (spec_list.get(i).getValues() != null && !spec_list.get(i).getValues().isEmpty()) {
                    selectedValues.put(i, spec_list.get(i).getValues().get(0));
                }
            }
        }
        // Runs once with the defaults so the matching sku's stock and price show as soon as the
        // dialog opens.
        refreshSku(selectedValues, detail.getSku_list());
        MyGlideApp.with(getContext()).loadCorner(detail.getImage(), 6).into(ivPoster);
    }

    /**
     * HashMap.put replaces any earlier choice for the same spec index, and then the sku is
     * resolved again.
     */
    private void selectValue(ProductValue item, Integer specIndex) {
        selectedValues.put(specIndex, item);
        refreshSku(selectedValues, detail.getSku_list());
    }

    // 按选中的规格值拼出sku_spec，找到对应的sku并刷新库存、数量和价格
    private void refreshSku(Map<Integer, ProductValue> selectedValues, List<ProductSku> sku_list) {
        if (selectedValues.keySet() == null || selectedValues.keySet().isEmpty()) {
            return;
        }
        // Keys are spec indexes, so value 0 comes first: one spec gives a key like "Red", two give
        // "Red/XL", and the key must equal a sku's sku_spec exactly. Any other number of
        // selections leaves spec empty.
        String spec = "";
        if (selectedValues.keySet().size() == 1) {
            spec = spec + selectedValues.get(0).getSpec_value();
        }
        if (selectedValues.keySet().size() == 2) {
            spec = selectedValues.get(0).getSpec_value() + "/" + selectedValues.get(1).getSpec_value();
        }
        if (sku_list == null || sku_list.isEmpty()) {
            return;
        }
        // The first sku with an equal key wins; if none matches, the sku, stock, count and prices
        // on screen are left as they were.
        for (int i = 0; i < sku_list.size(); i++) {
            if (TextUtils.equals(spec, sku_list.get(i).getSku_spec())) {
                selectedSku = sku_list.get(i);
                tvRepo.setText("库存" + selectedSku.getStock() + "件");
                // Out of stock sets quantity to 0 and disables both buttons; otherwise quantity
                // resets to 1, where decrementing is not allowed.
                if (selectedSku.getStock() == 0) {
                    quantity = 0;
                    tvAdd.setEnabled(false);
                    tvDeduct.setEnabled(false);
                } else {
                    quantity = 1;
                    tvAdd.setEnabled(true);
                    tvDeduct.setEnabled(false);
                }
                tvCount.setText(String.valueOf(quantity));
                tvPriceNow.setText(selectedSku.getPrice());
                if (TextUtils.isEmpty(selectedSku.getMarket_price())) {
                    tvPast.setVisibility(View.GONE);
                } else {
                    tvPast.setVisibility(View.VISIBLE);
                    String priceLast = "￥" + selectedSku.getMarket_price();
                    SpannableString ss = new SpannableString(priceLast);
                    ss.setSpan(new StrikethroughSpan(), 0, priceLast.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPast.setText(ss);
                }
                break;
            }
        }
    }

    /**
     * One handler serves all six clickable ids and branches on the view id.
     */
    @OnClick({R.id.tv_add, R.id.tv_purchase, R.id.tv_cart, R.id.tv_deduct, R.id.tv_buy, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add:
                // Increments only while below stock. With stock 3 the count goes 1→2→3; further
                // taps leave it at 3, and setButtonEnable disables add.
                if (selectedSku != null) {
                    if (quantity < selectedSku.getStock()) {
                        quantity++;
                    }
                    tvCount.setText(String.valueOf(quantity));
                    setButtonEnable(selectedSku);
                }
                break;
            case R.id.tv_purchase:
            case R.id.tv_buy:
                // With stock 0 the quantity is 0, so 0 >= 0 passes here, but the inner check skips
                // navigation and the dialog stays open with no toast.
                if (selectedSku != null && selectedSku.getStock() >= quantity) {
                    if (selectedSku != null && quantity != 0 && detail != null) {
                        // Opens the order page through ARouter with an OrderItem built from the
                        // sku, quantity, title and image, plus the product id, and then closes the
                        // dialog.
                        ARouter.getInstance().build("/main/mall_order_pre")
                                .withParcelable("order", new OrderItem(selectedSku, quantity, detail.getTitle(), detail.getImage()))
                                .withInt("product_id", detail.getId())
                                .navigation();
                        dismiss();
                    }
                } else {
                    ToastUtils.showShort("库存不足！");
                }
                break;
            case R.id.tv_cart:
                // Uses the same stock check as purchase, but here the dialog closes even when no
                // listener is set or the quantity is 0.
                if (selectedSku != null && selectedSku.getStock() >= quantity) {
                    if (cartListener != null && selectedSku != null && quantity != 0 && detail != null) {
                        cartListener.onAddToCart(selectedSku, quantity);
                    }
                    dismiss();
                } else {
                    ToastUtils.showShort("库存不足！");
                }
                break;
            case R.id.tv_deduct:
                if (selectedSku != null) {
                    // Decrements down to 1 at the lowest.
                    if (quantity > 1) {
                        quantity--;
                    }
                    tvCount.setText(String.valueOf(quantity));
                    setButtonEnable(selectedSku);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Disables add once quantity reaches stock and deduct at quantity 1. Stock is read from the
     * selectedSku field, and the parameter is only null-checked; in the calls above both are the
     * same object. With stock 3, quantity 2 leaves both buttons enabled, and quantity 3 disables
     * add.
     */
    private void setButtonEnable(ProductSku selectedSku) {
        if (selectedSku == null) {
            return;
        }
        if (quantity == this.selectedSku.getStock()) {
            tvAdd.setEnabled(false);
        } else {
            tvAdd.setEnabled(true);
        }
        if (quantity == 1) {
            tvDeduct.setEnabled(false);
        } else {
            tvDeduct.setEnabled(true);
        }
    }

    /**
     * Receives the chosen sku and a nonzero quantity when the cart button is pressed and a
     * listener was given.
     */
    public interface CartListener {
        void onAddToCart(ProductSku selectedSku, int quantity);
    }
}

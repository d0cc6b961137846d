/*
 * Builds the product detail header from the ProductDetail given to the constructor: a square image
 * carousel that does not auto-loop, title, subtitle, current price, a struck-through market price
 * and one row per spec. initView reads productDetail once, so later changes to it are not shown.
 * Taps on a spec row, on a value inside a row or on the ll_attrs container all open the same
 * bottom ShopDialog with that productDetail.
 */
package com.galtavia.ireader.mall.component.header;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.component.AttrLayout;
import com.galtavia.ireader.mall.component.dialog.ShopDialog;
import com.galtavia.ireader.mall.server.entity.ProductDetail;
import com.galtavia.ireader.mall.server.entity.ProductSpec;
import com.galtavia.ireader.mall.server.entity.ProductValue;
import com.galtavia.ireader.mall.ui.adapter.ProductBannerAdapter;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class ProductHeader extends BaseRxView {
    @BindView(com.galtavia.R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;
    private ProductBannerAdapter bannerAdapter;
    /**
     * Set after the superclass constructor returns, and may be null, in which case initView fills
     * none of the product views.
     */
    private ProductDetail productDetail;

    public ProductHeader(@NonNull Context context, ProductDetail productDetail) {
        this(context, null, 0);
        this.productDetail = productDetail;
    }

    public ProductHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        bannerAdapter = new ProductBannerAdapter(getContext());
        // As in the home header, the Context must implement LifecycleOwner or the cast throws.
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(0))
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                });
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // Height equals screen width, giving square images.
        layoutParams.height = ScreenUtils.getScreenWidth();
        mBanner.setLayoutParams(layoutParams);
        if (productDetail != null) {
            if (productDetail.getImages() != null) {
                mBanner.setDatas(productDetail.getImages());
            }
            tvTitle.setText(productDetail.getTitle());
            tvDesc.setText(productDetail.getSubtitle());
            tvPriceNow.setText(productDetail.getPrice());
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // old price.
            if (TextUtils.isEmpty(productDetail.getMarket_price())) {
                tvPast.setVisibility(GONE);
            } else {
                tvPast.setVisibility(VISIBLE);
                // The strikethrough spans the whole text including the currency sign: 99 becomes
                // ￥99, crossed out from index 0 to 3.
                String temp = "￥" + productDetail.getMarket_price();
                SpannableString spannableString = new SpannableString(temp);
                spannableString.setSpan(new StrikethroughSpan(), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPast.setText(spannableString);
            }
            List<ProductSpec> specs = productDetail.getSpec_list();
            if (specs != null && !specs.isEmpty()) {
                // Walking backward and inserting each row at index 0 keeps spec order and places
                // the rows before any children ll_attrs already has: specs [A, B] add B, then A,
                // leaving A, B first.
                for (int i = specs.size() - 1; i >= 0; i--) {
                    AttrLayout temp = new AttrLayout(getContext(), specs.get(i), false, i);
                    // Neither listener uses its arguments; the row view, value and position are
                    // dropped and only the dialog opens.
                    temp.setOnClickListener(v -> onAttrLayoutClick(v));
                    temp.setOnAttrClickListener((attr, pos) -> onAttrValueClick(attr, pos));
                    llAttrs.addView(temp, 0);
                }
            }
        }
    }

    private void onAttrValueClick(ProductValue attr, Integer pos) {
        showShopDialog();
    }

    private void onAttrLayoutClick(View view) {
        showShopDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_product;
    }

    @OnClick({R.id.ll_attrs})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_attrs:
                showShopDialog();
                break;
        }
    }

    private void showShopDialog() {
        // isDestroyOnDismiss makes the popup discard itself when closed, so each tap builds a
        // fresh ShopDialog from the current productDetail.
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(new ShopDialog(getContext(), productDetail, true))
                .show();
    }
}

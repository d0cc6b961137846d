/*
 * Shows one ordered product line: the count, title, unit price, spec text and a rounded cover
 * image, all read from the OrderItem passed at construction. The layout id and the view ids come
 * from two R classes, com.galtavia and com.galtavia.ireader.
 */
package com.galtavia.ireader.mall.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.ireader.mall.server.entity.OrderItem;
import com.galtavia.ireader.mall.server.entity.ProductSku;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class SkuView extends BaseView {

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.ireader.R.id.tv_attrs)
    TextView tvAttrs;
    @BindView(com.galtavia.ireader.R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Stays null when the attribute-set constructor is used, and then initView leaves every view
     * unfilled.
     */
    private OrderItem orderItem;

    public SkuView(Context context, OrderItem orderItem) {
        super(context, null, 0);
        this.orderItem = orderItem;
    }

    public SkuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_view_sku;
    }

    @Override
    protected void initView() {
        // Both the OrderItem and its ProductSku must exist. Otherwise nothing is set at all, not
        // even the count or title, which come from the OrderItem itself.
        if (orderItem != null && orderItem.getItem() != null) {
            ProductSku sku = orderItem.getItem();
            // The count is turned into text first, because an int passed straight to setText would
            // be read as a string resource id.
            tvCount.setText(String.valueOf(orderItem.getCount()));
            tvTitle.setText(orderItem.getTitle());
            tvPay.setText(sku.getPrice());
            tvAttrs.setText(sku.getSku_spec());
            // A null or empty cover skips the image load and leaves ivPoster unchanged; otherwise
            // 6 is passed as the corner value to loadCorner.
            if (!TextUtils.isEmpty(orderItem.getCover())) {
                MyGlideApp.with(getContext()).loadCorner(orderItem.getCover(), 6).into(ivPoster);
            }
        }
    }
}

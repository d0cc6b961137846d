/*
 * Header view that inflates header_ship and fills its title and order-number text views from the
 * Shipment passed to the two-argument constructor.
 */
package com.galtavia.ireader.mall.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.ireader.mall.server.entity.Shipment;
import com.galtavia.libbase.base.view.BaseView;

public class ShipHeader extends BaseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    private Shipment shipment;

    public ShipHeader(Context context, Shipment shipment) {
        this(context, null, 0);
        // Assigned after the superclass constructor returns; initView reads it without a null
        // check.
        this.shipment = shipment;
    }

    public ShipHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        tvTitle.setText("");
        tvOrder.setText("运单号：" + shipment.getShipping_code());
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from com.galtavia.ireader.R while the bound ids come from
        // com.galtavia.R.
        return com.galtavia.ireader.R.layout.header_ship;
    }
}

/*
 * Looks up twenty-one views of RefundOrderActivity under a root view and stores each in a field of
 * the activity. Five of them also get a debouncing click listener that passes the clicked view to
 * the activity's onClick. The binder keeps the target and those five views until unbind. Unbind
 * nulls every field on the activity and removes each listener. Lookups run in the order written,
 * so a missing id or a wrong view type throws partway through, after the earlier fields are
 * already assigned. Construct it once the layout exists, and call unbind at most once.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.component.RefundGoodsView;
import com.galtavia.ireader.mall.component.RefundView;
import com.galtavia.libbase.widget.ImagePressedView;

/**
 * Binds RefundOrderActivity's twenty-one fields. Five of them (address copy, service, back, cancel
 * and the ship row) forward clicks to the activity's one onClick, which must distinguish them by
 * the view passed in.
 */
public class RefundOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and doubles as the flag: null means the bindings are
     * gone.
     */
    private RefundOrderActivity target;

    /**
     * Kept only so unbind can remove the listener.
     */
    private View tvAddressCopyView;

    private View tvServiceView;

    private View ivBackView;

    private View tvCancelView;

    private View rlShipView;

    @UiThread
    public RefundOrderActivity_ViewBinding(RefundOrderActivity target) {
        // Binds against the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups search only under source, so a root other than the decor view must contain every id
     * used below.
     */
    @UiThread
    public RefundOrderActivity_ViewBinding(final RefundOrderActivity target, View source) {
        this.target = target;

        View view;
        // This file imports com.galtavia.ireader.R. Ids written as com.galtavia.R.id come from the other
        // resource class and must stay fully qualified.
        view = Utils.findRequiredView(source, R.id.tv_address_copy, "field 'tvAddressCopy' and method 'onClick'");
        // castView throws if the view found is not a TextView, naming the field from the
        // description string in the message.
        target.tvAddressCopy = Utils.castView(view, R.id.tv_address_copy, "field 'tvAddressCopy'", TextView.class);
        // The raw view is kept in this binder's own field, because unbind must reach it after
        // target's field is nulled.
        tvAddressCopyView = view;
        // DebouncingOnClickListener drops a rapid repeat click, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures target, which is why unbind has to clear it.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call
        // and keeps no extra reference.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two are custom component classes, and the cast fails if the layout declares a
        // different class at these ids.
        target.refundGoodsView = Utils.findRequiredViewAsType(source, R.id.refundGoodsView, "field 'refundGoodsView'", RefundGoodsView.class);
        target.refundView = Utils.findRequiredViewAsType(source, R.id.refundView, "field 'refundView'", RefundView.class);
        target.rlRefundType = Utils.findRequiredViewAsType(source, R.id.rl_refund_type, "field 'rlRefundType'", RelativeLayout.class);
        target.tvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'tvShip'", TextView.class);
        // rlShip is a RelativeLayout, not a text view, yet it is bound and made clickable the same
        // way.
        view = Utils.findRequiredView(source, R.id.rl_ship, "field 'rlShip' and method 'onClick'");
        // Cast to RelativeLayout, so changing rl_ship's type in the layout means changing this
        // field's type too.
        target.rlShip = Utils.castView(view, R.id.rl_ship, "field 'rlShip'", RelativeLayout.class);
        rlShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llShip = Utils.findRequiredViewAsType(source, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target has already been
        // nulled.
        RefundOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a repeated call throws instead of unbinding twice.
        this.target = null;

        // Clearing these leaves the activity holding no view references once unbound.
        target.tvAddressCopy = null;
        target.tvService = null;
        target.rlBottom = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.rlBar = null;
        target.rlTop = null;
        target.llItem = null;
        target.tvOrder = null;
        target.llProduct = null;
        target.tvAmount = null;
        target.tvReason = null;
        target.tvDesc = null;
        target.llDesc = null;
        target.tvCancel = null;
        target.refundGoodsView = null;
        target.refundView = null;
        target.rlRefundType = null;
        target.tvShip = null;
        target.rlShip = null;
        target.llShip = null;

        // Removing each listener releases the activity it holds.
        tvAddressCopyView.setOnClickListener(null);
        tvAddressCopyView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        // Every stored view is nulled as well, so the binder itself holds no views after unbind.
        rlShipView.setOnClickListener(null);
        rlShipView = null;
    }
}

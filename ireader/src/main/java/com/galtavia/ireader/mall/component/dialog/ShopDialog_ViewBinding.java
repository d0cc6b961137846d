/*
 * Connects ShopDialog's view fields and click handler to the views found under a given root, and
 * undoes that in unbind. The constructor finds each required view by id and casts it into the
 * matching field. For the six clickable ids it also installs a debounced listener that forwards to
 * ShopDialog.onClick, and it keeps those six views so unbind can detach their listeners. unbind
 * clears the dialog's fields and the listeners, and it throws if called a second time.
 */
package com.galtavia.ireader.mall.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ShopDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ShopDialog target;

    /**
     * Clickable views are kept only so unbind can remove their listeners.
     */
    private View viewClose;

    private View viewCart;

    private View viewDeduct;

    private View viewPurchase;

    private View viewBuy;

    private View viewAdd;

    @UiThread
    public ShopDialog_ViewBinding(ShopDialog target) {
        // Uses the dialog itself as the root to search, since the dialog is the view that holds
        // its inflated layout.
        this(target, target);
    }

    @UiThread
    public ShopDialog_ViewBinding(final ShopDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        // The debounced listener drops a rapid repeat tap and sends the rest to the dialog's
        // single onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single call.
        target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onClick'");
        target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onClick'");
        target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
        viewPurchase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlCart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rlCart'", LinearLayout.class);
        // iv_poster and tv_count are resolved from com.galtavia.R rather than this module's R,
        // matching the dialog's annotations.
        target.ivPoster = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
        target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct' and method 'onClick'");
        target.tvDeduct = Utils.castView(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
        viewDeduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRepo = Utils.findRequiredViewAsType(source, R.id.tv_repo, "field 'tvRepo'", TextView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", RelativeLayout.class);
        target.llAttrs = Utils.findRequiredViewAsType(source, R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
        // tv_buy has no field in the dialog; it is bound only for its click, which onClick handles
        // the same way as tv_purchase.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDialog target = this.target;
        // target is set to null on the first call, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.ivClose = null;
        target.rlBuy = null;
        target.tvCart = null;
        target.tvPurchase = null;
        target.rlCart = null;
        target.ivPoster = null;
        target.tvPriceNow = null;
        target.tvPast = null;
        target.tvDeduct = null;
        target.tvCount = null;
        target.tvAdd = null;
        target.tvRepo = null;
        target.llCount = null;
        target.llAttrs = null;

        // Listeners are removed from the kept views so those views no longer call into the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
        viewPurchase.setOnClickListener(null);
        viewPurchase = null;
        viewDeduct.setOnClickListener(null);
        viewDeduct = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
    }
}

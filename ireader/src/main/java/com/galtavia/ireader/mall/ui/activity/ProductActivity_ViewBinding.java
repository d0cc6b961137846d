/*
 * Looks up the views of a ProductActivity layout, stores them in the activity's fields and routes
 * clicks on six of them to the activity's onClick method. unbind undoes all of this and can run
 * only once. The constructor binds everything in one pass. The binding keeps its own reference to
 * each clickable view, so unbind can still detach those listeners after it has nulled the
 * activity's fields.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ProductActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means unbind has already run
     * and a second call throws.
     */
    private ProductActivity target;

    /**
     * Holds the tv_service view so unbind can remove its listener; the five view fields below do
     * the same for their views.
     */
    private View tvServiceView;

    private View tvCollectView;

    private View tvBuyView;

    private View tvCartView;

    private View ivBackView;

    private View ivUserView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or the
     * required lookups find nothing and throw.
     */
    @UiThread
    public ProductActivity_ViewBinding(ProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first missing id or wrong type, which leaves the fields
     * already assigned on target set.
     */
    @UiThread
    public ProductActivity_ViewBinding(final ProductActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and checks that it is a MyRecyclerView, and
        // it throws with the given field name if either step fails.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        View view;
        // findRequiredView throws if the layout lacks this id, and the description string is used
        // in that message. Ids here mix com.galtavia.R and com.galtavia.ireader.R, so keep each id on
        // the class it comes from.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, com.galtavia.ireader.R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        // The debouncing listener drops a repeat click that comes before the main thread runs its
        // next posted task. It then hands the clicked view to target.onClick, which serves all six
        // views and must tell them apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
        target.tvCollect = Utils.castView(view, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect'", TextView.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
        target.tvBuy = Utils.castView(view, com.galtavia.ireader.R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_cart, "field 'tvCart' and method 'onClick'");
        target.tvCart = Utils.castView(view, com.galtavia.ireader.R.id.tv_cart, "field 'tvCart'", TextView.class);
        tvCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlTop and mFreshView get no click handling, so they have no listener and unbind only
        // nulls their fields.
        target.rlTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_user, "field 'ivUser' and method 'onClick'");
        target.ivUser = Utils.castView(view, com.galtavia.ireader.R.id.iv_user, "field 'ivUser'", ImagePressedView.class);
        ivUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductActivity target = this.target;
        // Clearing this.target before any other cleanup turns a second unbind call into an
        // IllegalStateException rather than a repeated cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.tvService = null;
        target.tvCollect = null;
        target.tvBuy = null;
        target.tvCart = null;
        target.rlTop = null;
        target.mFreshView = null;
        target.ivBack = null;
        target.ivUser = null;

        // Detaches each listener, whose anonymous class holds the activity, before dropping the
        // view reference that is the only way left to reach it.
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        tvCartView.setOnClickListener(null);
        tvCartView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivUserView.setOnClickListener(null);
        ivUserView = null;
    }
}

/*
 * Connects ChargeActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each required view and casts it into the matching field. It attaches a
 * debouncing listener to the two payment rows and to the PayPal text, and each listener forwards
 * to onViewClicked. unbind reverses this by nulling the fields and detaching those listeners, and
 * it may run only once per binding.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private ChargeActivity target;

  /**
   * Listener views are held here only so that unbind can remove their click listeners.
   */
  private View rlAliView;

  private View rlWechatView;

  private View paypalTvView;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onViewClicked'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    rlAliView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs, so a double tap does
    // not send two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // Only the click is bound for this view; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.paypal_tv, "method 'onViewClicked'");
    paypalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.rvList = null;
    target.rlAli = null;
    target.rlWechat = null;
    target.barView = null;

    rlAliView.setOnClickListener(null);
    rlAliView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    paypalTvView.setOnClickListener(null);
    paypalTvView = null;
  }
}

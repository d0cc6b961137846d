/*
 * ButterKnife binding for CustomActivity. It fills seven view fields from a root view and sends
 * clicks on both the subscribe text and the left_text_sub view to the activity's onViewClicked.
 * The binding keeps both clicked views so that unbind can detach their listeners after clearing
 * the fields.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  private View tvSubscribeView;

  private View leftTextSubView;

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    // Passing the decor view makes every lookup search the whole window content, which must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view;
    // The lookup and the cast share one view, so tvSubscribe and the clickable view are the same
    // object.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView = view;
    // Both listeners call the same onViewClicked, which must tell the two sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups throws when its id is missing or has the wrong class, so a missing
    // view stops the binding here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mfresh = Utils.findRequiredViewAsType(source, R.id.mfresh, "field 'mfresh'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // This id comes from com.galtavia.ireader.R, not the imported com.galtavia.R.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.left_text_sub, "method 'onViewClicked'");
    // This view only gets a listener; the activity keeps no field for it, so the binding holds it
    // here for unbind.
    leftTextSubView = view;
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
    CustomActivity target = this.target;
    // Throws on a repeated unbind, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.tvSubscribe = null;
    target.tvPrice = null;
    target.tvBalance = null;
    target.rvList = null;
    target.mfresh = null;
    target.stateView = null;

    // Both listeners are cleared so that clicks after unbind cannot reach an activity whose view
    // fields are already null.
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;

    leftTextSubView.setOnClickListener(null);
    leftTextSubView = null;
  }
}

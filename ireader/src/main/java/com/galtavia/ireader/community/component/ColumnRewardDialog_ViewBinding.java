/*
 * ButterKnife binder for ColumnRewardDialog: it resolves each @BindView field of the dialog from
 * the source view, requires each view to exist, and wires tv_charge and tv_right to debounced
 * listeners that call onViewClicked. It keeps separate references to those two clickable views so
 * that unbind can detach their listeners after the dialog's fields are nulled. Every lookup runs
 * once in the constructor, so binding must happen after the dialog's layout has been added.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnRewardDialog_ViewBinding implements Unbinder {
  private ColumnRewardDialog target;

  private View viewTvCharge;

  private View viewTvRight;

  @UiThread
  public ColumnRewardDialog_ViewBinding(ColumnRewardDialog target) {
    // Searches the dialog's own view tree, which is what ButterKnife.bind(this) in addInnerContent
    // uses.
    this(target, target);
  }

  @UiThread
  public ColumnRewardDialog_ViewBinding(final ColumnRewardDialog target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_charge is both a bound field and a click source, so the raw view is fetched once, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    viewTvCharge = view;
    // Debouncing stops a quick double tap from running onViewClicked twice, which could otherwise
    // navigate or report the reward twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    // viewLine is bound as a plain View, so it needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ColumnRewardDialog target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llTools = null;
    target.rvList = null;
    target.tvBalance = null;
    target.tvCharge = null;
    target.llCharge = null;
    target.viewLine = null;
    target.tvLeft = null;
    target.tvPrice = null;
    target.tvRight = null;
    target.llContainer = null;

    // Detaching the listeners removes the views' references to the dialog, which the anonymous
    // listeners hold.
    viewTvCharge.setOnClickListener(null);
    viewTvCharge = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}

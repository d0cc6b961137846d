/*
 * Copies the views of an order row into the fields of OrderAdapter.ViewHolder, and clears them
 * again later. ButterKnife.bind in the holder's constructor creates this object. Its constructor
 * finds nine views by id under the row's root view. The Unbinder contract later calls unbind to
 * drop those views. The holder reference is the only state: it is set once and nulled on unbind.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind uses this as its already-cleared flag.
   */
  private OrderAdapter.ViewHolder holder;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // tv_order comes from com.galtavia.R and the rest from com.galtavia.ireader.R. Each must match its
    // @BindView. A missing or mistyped view throws, naming the field.
    holder.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    holder.tvPayType = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.llItem = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_item, "field 'llItem'", LinearLayout.class);
    holder.tvDeduct = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    holder.tvPay = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay, "field 'tvPay'", TextView.class);
    holder.tvLeft = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_left, "field 'tvLeft'", TextView.class);
    holder.tvRight = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_right, "field 'tvRight'", TextView.class);
    holder.llOption = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_option, "field 'llOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks this binding as spent, so any later unbind call throws at the check above.
    this.holder = null;

    // Nulling each field lets the row's views be freed even while the holder object is still
    // referenced.
    holder.tvOrder = null;
    holder.tvPayType = null;
    holder.tvStatus = null;
    holder.llItem = null;
    holder.tvDeduct = null;
    holder.tvPay = null;
    holder.tvLeft = null;
    holder.tvRight = null;
    holder.llOption = null;
  }
}

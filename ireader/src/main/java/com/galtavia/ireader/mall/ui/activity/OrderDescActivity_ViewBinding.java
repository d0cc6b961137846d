/*
 * Binds OrderDescActivity's order-detail views into its fields. Clicks on five of them (the back
 * icon, the two option texts, the shipping-info row and the service text) go to the activity's
 * single onClick, which receives the clicked view. Each clickable view is also kept here so unbind
 * can remove its listener.
 */
package com.galtavia.ireader.mall.ui.activity;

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

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class OrderDescActivity_ViewBinding implements Unbinder {
  private OrderDescActivity target;

  /**
   * These five View fields hold the clickable views only so unbind can detach their listeners
   * after the activity's fields are cleared.
   */
  private View ivBackView;

  private View tvLeftView;

  private View tvRightView;

  private View llShipInfoView;

  private View tvServiceView;

  @UiThread
  public OrderDescActivity_ViewBinding(OrderDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDescActivity_ViewBinding(final OrderDescActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, then used both for the field after castView checks its type and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that follows too closely after another, so a double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Most ids here come from com.galtavia.ireader.R, while iv_back and tv_order come from
    // com.galtavia.R. All must resolve within the same inflated layout.
    target.rlBar = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    // tv_left and tv_right share onClick with the other clickable views; the view passed in is the
    // only thing that tells them apart.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, com.galtavia.ireader.R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.galtavia.ireader.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    target.tvShip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_ship, "field 'tvShip'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvFinal = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_final, "field 'tvFinal'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvShipStatus = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_ship_status, "field 'tvShipStatus'", TextView.class);
    target.tvShipDesc = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_ship_desc, "field 'tvShipDesc'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_ship_time, "field 'tvShipTime'", TextView.class);
    // The shipping-info row is a LinearLayout, but it takes clicks just like the text views.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_ship_info, "field 'llShipInfo' and method 'onClick'");
    target.llShipInfo = Utils.castView(view, com.galtavia.ireader.R.id.ll_ship_info, "field 'llShipInfo'", LinearLayout.class);
    llShipInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, com.galtavia.ireader.R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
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
    OrderDescActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.rlBar = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.rlTop = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOrder = null;
    target.llProduct = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llOption = null;
    target.tvSum = null;
    target.tvDeduct = null;
    target.tvShip = null;
    target.tvPayType = null;
    target.tvFinal = null;
    target.llItem = null;
    target.tvShipStatus = null;
    target.tvShipDesc = null;
    target.tvShipTime = null;
    target.llShipInfo = null;
    target.tvService = null;

    // The anonymous listeners capture target, so detaching them removes the views' remaining
    // references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llShipInfoView.setOnClickListener(null);
    llShipInfoView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}

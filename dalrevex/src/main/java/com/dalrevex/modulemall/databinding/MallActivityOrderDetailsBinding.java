/*
 * Binds the views of the mall_activity_order_details layout to typed, final fields so callers can
 * reach them without their own lookups. Construction runs one way: an inflate overload produces
 * the root view and passes it to bind. bind resolves each of the 22 children by id and then calls
 * the private constructor, so an instance exists only when every child and the root were found. No
 * field changes after construction; callers read the public view fields and place getRoot()
 * wherever the screen needs it.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; it is the same object as
   * rootLayout, because bind fills both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvShipDesc;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShipInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Not found by id: bind assigns it by casting the root view itself, so this field and getRoot()
   * always refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and come in a
   * different order from the lookups in bind, so a new view must be added to this parameter list
   * and to the call at the end of bind in matching positions.
   */
  private MallActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView tvAddress,
      @NonNull TextView tvDeduct, @NonNull TextView tvFinal, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvRight, @NonNull TextView tvService,
      @NonNull TextView tvShip, @NonNull TextView tvShipDesc, @NonNull TextView tvShipStatus,
      @NonNull TextView tvShipTime, @NonNull TextView tvStatus, @NonNull TextView tvSum,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llShipInfo, @NonNull RelativeLayout rlTop, @NonNull ImageView ivStatus,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.barView = barView;
    this.tvAddress = tvAddress;
    this.tvDeduct = tvDeduct;
    this.tvFinal = tvFinal;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvService = tvService;
    this.tvShip = tvShip;
    this.tvShipDesc = tvShipDesc;
    this.tvShipStatus = tvShipStatus;
    this.tvShipTime = tvShipTime;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
    this.llOption = llOption;
    this.llProduct = llProduct;
    this.llShipInfo = llShipInfo;
    this.rlTop = rlTop;
    this.ivStatus = ivStatus;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the exact view bind received, which is the one to attach or hand to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root's layout params are not resolved against any container and the view
   * stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for that container, and false
    // stops it from attaching. Attaching is done below, so bind always gets this layout's own root
    // rather than parent, which a true flag would return instead.
    View root = inflater.inflate(R.layout.mall_activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. A child can be present and the binding
   * can still fail, because the casts to LinearLayout throw ClassCastException for any other root
   * type.
   */
  @NonNull
  public static MallActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found. A full pass returns from inside the block and never reaches the error code after
    // it.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot break out of the block; it only requires the
      // root to be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout llShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShipInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      id = R.id.tv_ship_desc;
      TextView tvShipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShipDesc == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_ship_time;
      TextView tvShipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned views, so every @NonNull field of the new
      // binding is filled.
      return new MallActivityOrderDetailsBinding((LinearLayout) rootView, barView, tvAddress,
          tvDeduct, tvFinal, tvLeft, tvName, tvOrder, tvPayType, tvPhone, tvRight, tvService,
          tvShip, tvShipDesc, tvShipStatus, tvShipTime, tvStatus, tvSum, llOption, llProduct,
          llShipInfo, rlTop, ivStatus, rootLayout);
    }
    // Turns the failing id into its package-qualified resource name. For example, if tv_sum is
    // absent and the 21 earlier lookups succeed, id still equals R.id.tv_sum and the message ends
    // with id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

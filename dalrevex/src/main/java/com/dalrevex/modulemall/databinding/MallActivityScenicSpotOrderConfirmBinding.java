/*
 * Holds typed references to the scenic-spot order confirmation layout's LinearLayout root and
 * eighteen views found beneath it. These are ten TextViews, two CheckBoxes, a Button, an
 * ImageFilterView, a RecyclerView, a NestedScrollView, a nested LinearLayout and a
 * CommonTitleBarView. Both inflate methods build the tree from
 * R.layout.mall_activity_scenic_spot_order_confirm and pass it to bind. bind finds each child in
 * turn and calls the private constructor only when none is missing. All fields are final and set
 * once, so a binding keeps the views it was built with.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicSpotOrderConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the view it is given into this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with ID btn_expand_rv must be a TextView or subclass, else
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnExpandRv;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView btnProtocol;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckBox cbUseBookCoin;

  @NonNull
  public final ImageFilterView ivCover;

  /**
   * Found under R.id.layout__protocol, spelled with a double underscore, so an ID change in the
   * XML must keep this lookup in step.
   */
  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUseMoney;

  /**
   * Called only from bind once all eighteen lookups succeed. Ten parameters share the TextView
   * type, so swapping two of them compiles but binds the wrong views to fields.
   */
  private MallActivityScenicSpotOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExpandRv, @NonNull Button btnPay, @NonNull TextView btnProtocol,
      @NonNull CheckBox cbProtocol, @NonNull CheckBox cbUseBookCoin,
      @NonNull ImageFilterView ivCover, @NonNull LinearLayout layoutProtocol,
      @NonNull RecyclerView rvTraveler, @NonNull NestedScrollView scrollView,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvMyMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUseMoney) {
    this.rootView = rootView;
    this.btnExpandRv = btnExpandRv;
    this.btnPay = btnPay;
    this.btnProtocol = btnProtocol;
    this.cbProtocol = cbProtocol;
    this.cbUseBookCoin = cbUseBookCoin;
    this.ivCover = ivCover;
    this.layoutProtocol = layoutProtocol;
    this.rvTraveler = rvTraveler;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMyMoney = tvMyMoney;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUseMoney = tvUseMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicSpotOrderConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicSpotOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The block exits by break on the first null lookup, leaving id on that ID. With eighteen
    // checks in this fixed order, a layout missing both tv_date and tv_use_money reports tv_date.
    missingId: {
      id = R.id.btn_expand_rv;
      // Searches the descendants of rootView and casts the match to TextView. A matching view of
      // an unrelated class throws ClassCastException rather than breaking out.
      TextView btnExpandRv = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandRv == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_protocol;
      TextView btnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_use_book_coin;
      CheckBox cbUseBookCoin = ViewBindings.findChildViewById(rootView, id);
      if (cbUseBookCoin == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout__protocol;
      LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.rv_traveler;
      RecyclerView rvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvTraveler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_money;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_money;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout,
      // even when all children were found.
      return new MallActivityScenicSpotOrderConfirmBinding((LinearLayout) rootView, btnExpandRv,
          btnPay, btnProtocol, cbProtocol, cbUseBookCoin, ivCover, layoutProtocol, rvTraveler,
          scrollView, titleBar, tvContactName, tvContactPhone, tvDate, tvLocation, tvMyMoney,
          tvTitle, tvTotalPrice, tvUseMoney);
    }
    // Resolves the failing integer ID to its full resource name for the message. An ID unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

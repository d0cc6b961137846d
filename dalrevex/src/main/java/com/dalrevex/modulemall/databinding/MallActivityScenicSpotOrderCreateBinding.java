/*
 * Binds the views of layout mall_activity_scenic_spot_order_create to typed final fields, so
 * callers reach them without id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind resolves
 * each required child id in a fixed order and builds the object only once all have been found;
 * otherwise it throws and returns nothing. The fields never change, so an instance describes one
 * inflated tree and goes stale if that tree is replaced.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicSpotOrderCreateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCountAdd;

  @NonNull
  public final ImageView btnCountReduce;

  @NonNull
  public final TextView btnCreateTraveler;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * The four radio button fields are named radioButton1 to radioButton4, while their layout ids
   * are rb_1 to rb_4; bind maps each id to its field.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup rgChooseDate;

  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketCountTitle;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor itself only stores them.
   */
  private MallActivityScenicSpotOrderCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCountAdd, @NonNull ImageView btnCountReduce,
      @NonNull TextView btnCreateTraveler, @NonNull TextView btnNotice, @NonNull Button btnPay,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioGroup rgChooseDate,
      @NonNull RecyclerView rvTraveler, @NonNull CommonTitleBarView titleBar,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketCountTitle,
      @NonNull TextView tvTicketName, @NonNull TextView tvTicketPrice, @NonNull TextView tvTips,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCountAdd = btnCountAdd;
    this.btnCountReduce = btnCountReduce;
    this.btnCreateTraveler = btnCreateTraveler;
    this.btnNotice = btnNotice;
    this.btnPay = btnPay;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.layoutBottom = layoutBottom;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.rgChooseDate = rgChooseDate;
    this.rvTraveler = rvTraveler;
    this.titleBar = titleBar;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketCountTitle = tvTicketCountTitle;
    this.tvTicketName = tvTicketName;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater applies none of the root's layout_ attributes as
   * layout params; a caller that later adds the root to a container gets that container's default
   * params.
   */
  @NonNull
  public static MallActivityScenicSpotOrderCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced to add the
   * root.
   */
  @NonNull
  public static MallActivityScenicSpotOrderCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. parent then only supplies the root's layout
    // params, and inflate returns the layout root itself; with true it would return parent, which
    // bind could not map.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_order_create, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing child, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order written below and stops at the first absent one, so a root
   * missing several ids reports only the earliest of them.
   */
  @NonNull
  public static MallActivityScenicSpotOrderCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step overwrites id before its lookup, and the block ends normally only through its
    // return. Control reaching the code after the block therefore always means a lookup failed,
    // and id names that lookup.
    missingId: {
      id = R.id.btn_count_add;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type, so a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      ImageView btnCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCountAdd == null) {
        break missingId;
      }

      id = R.id.btn_count_reduce;
      ImageView btnCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnCountReduce == null) {
        break missingId;
      }

      id = R.id.btn_create_traveler;
      TextView btnCreateTraveler = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTraveler == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.rg_choose_date;
      RadioGroup rgChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDate == null) {
        break missingId;
      }

      id = R.id.rv_traveler;
      RecyclerView rvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvTraveler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count_title;
      TextView tvTicketCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all twenty-one children were found.
      return new MallActivityScenicSpotOrderCreateBinding((ConstraintLayout) rootView, btnCountAdd,
          btnCountReduce, btnCreateTraveler, btnNotice, btnPay, etContactName, etContactPhone,
          layoutBottom, radioButton1, radioButton2, radioButton3, radioButton4, rgChooseDate,
          rvTraveler, titleBar, tvTicketCount, tvTicketCountTitle, tvTicketName, tvTicketPrice,
          tvTips, tvTotalPrice);
    }
    // For example, if btn_count_add through btn_pay are present but et_contact_name is absent, the
    // break leaves id as R.id.et_contact_name. getResourceName turns that into the full
    // package:type/entry name ending in :id/et_contact_name, which is appended to the message. An
    // id unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the address-list layout mall_activity_address_list to four required children: a button, a
 * SmartRecyclerView, a title bar and a count TextView. inflate builds the tree, and bind resolves
 * those children into final fields. The binding only holds the views and sets no content on them.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

public final class MallActivityAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that class before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final SmartRecyclerView addressSrv;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView countTv;

  private MallActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAddressBtn, @NonNull SmartRecyclerView addressSrv,
      @NonNull CommonTitleBarView barView, @NonNull TextView countTv) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressSrv = addressSrv;
    this.barView = barView;
    this.countTv = countTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params, and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order add_address_btn, address_srv, barView, count_tv. The first one that
    // returns null ends the block, so only that one is reported even if later ones are also
    // missing.
    missingId: {
      id = R.id.add_address_btn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_srv;
      SmartRecyclerView addressSrv = ViewBindings.findChildViewById(rootView, id);
      if (addressSrv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      return new MallActivityAddressListBinding((LinearLayout) rootView, addAddressBtn, addressSrv,
          barView, countTv);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a name such as
    // one ending in id/count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

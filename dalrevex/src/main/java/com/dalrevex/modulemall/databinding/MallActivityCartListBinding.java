/*
 * Binds the cart-list layout mall_activity_cart_list to a title bar, a SmartRecyclerView and three
 * TextViews. inflate produces the tree and always hands it to bind. bind checks the five children
 * in field order and builds the binding only when all are present.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

public final class MallActivityCartListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SmartRecyclerView cartSrv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSum;

  private MallActivityCartListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull SmartRecyclerView cartSrv,
      @NonNull TextView tvCheck, @NonNull TextView tvSelect, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.barView = barView;
    this.cartSrv = cartSrv;
    this.tvCheck = tvCheck;
    this.tvSelect = tvSelect;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned unattached for
    // the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind relies on to search the right tree.
    View root = inflater.inflate(R.layout.mall_activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCartListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to one shared error path; id always names the
    // child being searched when the jump happens.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cart_srv;
      SmartRecyclerView cartSrv = ViewBindings.findChildViewById(rootView, id);
      if (cartSrv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Cast to LinearLayout, the type getRoot promises; a root of a different class throws
      // ClassCastException.
      return new MallActivityCartListBinding((LinearLayout) rootView, barView, cartSrv, tvCheck,
          tvSelect, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

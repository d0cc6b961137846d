/*
 * Binds the recommendation-settings layout to a title bar and four CustomSuperTextView rows.
 * inflate builds R.layout.my_activity_recommend_setting and delegates to bind, which resolves each
 * child id in sequence. It constructs the binding only if all five are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityRecommendSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomSuperTextView columnStv;

  @NonNull
  public final CustomSuperTextView listenStv;

  @NonNull
  public final CustomSuperTextView manStv;

  @NonNull
  public final CustomSuperTextView womenStv;

  /**
   * Reached only from bind, so each argument is a view that was found; the final fields keep them
   * for the binding's lifetime.
   */
  private MyActivityRecommendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CustomSuperTextView columnStv,
      @NonNull CustomSuperTextView listenStv, @NonNull CustomSuperTextView manStv,
      @NonNull CustomSuperTextView womenStv) {
    this.rootView = rootView;
    this.barView = barView;
    this.columnStv = columnStv;
    this.listenStv = listenStv;
    this.manStv = manStv;
    this.womenStv = womenStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false so the returned view is the layout root; parent, when
    // non-null, still provides the layout params for it.
    View root = inflater.inflate(R.layout.my_activity_recommend_setting, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRecommendSettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // With barView and column_stv found but listen_stv missing, the block exits holding
    // ViewIds.listen_stv; man_stv and women_stv are not looked up.
    missingId: {
      id = ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = ViewIds.column_stv;
      CustomSuperTextView columnStv = ViewBindings.findChildViewById(rootView, id);
      if (columnStv == null) {
        break missingId;
      }

      id = ViewIds.listen_stv;
      CustomSuperTextView listenStv = ViewBindings.findChildViewById(rootView, id);
      if (listenStv == null) {
        break missingId;
      }

      id = ViewIds.man_stv;
      CustomSuperTextView manStv = ViewBindings.findChildViewById(rootView, id);
      if (manStv == null) {
        break missingId;
      }

      id = ViewIds.women_stv;
      CustomSuperTextView womenStv = ViewBindings.findChildViewById(rootView, id);
      if (womenStv == null) {
        break missingId;
      }

      // Casting requires the root of the layout to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MyActivityRecommendSettingBinding((LinearLayout) rootView, barView, columnStv,
          listenStv, manStv, womenStv);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

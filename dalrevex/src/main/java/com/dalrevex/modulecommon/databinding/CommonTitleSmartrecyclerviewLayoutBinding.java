/*
 * Gives typed access to a title bar and a SmartRecyclerView inside a LinearLayout root. inflate
 * builds the view tree and hands it to bind, which looks up both children by id and fails at once
 * if either is absent. The fields are final, so one binding stays tied to one view tree.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

/** Binds the views of common_title_smartrecyclerview_layout: a title bar above a list. */
public final class CommonTitleSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SmartRecyclerView srv;

  private CommonTitleSmartrecyclerviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps root pointing at the inflated layout rather
    // than at the parent.
    View root = inflater.inflate(R.layout.common_title_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, barView then srv. The first missing one leaves its id in id and
    // jumps to the throw.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }
      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }
      return new CommonTitleSmartrecyclerviewLayoutBinding((LinearLayout) rootView, barView, srv);
    }
    // Reports the missing view by resource name, in the form package:id/srv, rather than by its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

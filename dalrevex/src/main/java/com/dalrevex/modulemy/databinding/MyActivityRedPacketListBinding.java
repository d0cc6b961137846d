/*
 * Binds the red-packet list layout to its title bar and a FragmentContainerView for hosting
 * fragments. inflate creates the tree and calls bind, which requires both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityRedPacketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Only bind calls this, with both views already null-checked.
   */
  private MyActivityRedPacketListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.barView = barView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.my_activity_red_packet_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // If barView is found but container is not, id holds ViewIds.container when the block exits.
    missingId: {
      id = ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = ViewIds.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast to succeed.
      return new MyActivityRedPacketListBinding((LinearLayout) rootView, barView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my_activity_red_packet_mine layout to its single title bar. inflate builds the tree
 * and calls bind, which requires barView and throws a NullPointerException naming it when absent.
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
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityRedPacketMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  private MyActivityRedPacketMineBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView) {
    this.rootView = rootView;
    this.barView = barView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityRedPacketMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false so the layout root is returned; attachToParent is applied afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_red_packet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketMineBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the block can name it; with one lookup, it is
    // always ViewIds.barView whenever that code runs.
    int id;
    missingId: {
      id = ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MyActivityRedPacketMineBinding((LinearLayout) rootView, barView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

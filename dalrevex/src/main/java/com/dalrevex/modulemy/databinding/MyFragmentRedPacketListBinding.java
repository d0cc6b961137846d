/*
 * Binds layout my_fragment_red_packet_list, whose FrameLayout root holds an ImageButton and a
 * SmartRecyclerView, both required. bind checks btn_send and then srv, and either builds the
 * immutable binding or throws with the first missing id. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentRedPacketListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  /**
   * Typed as the SmartRecyclerView class from modulecommon, so a plain RecyclerView under id srv
   * would fail the implicit cast in bind.
   */
  @NonNull
  public final SmartRecyclerView srv;

  private MyFragmentRedPacketListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnSend, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.srv = srv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the root is added afterwards, so bind sees the
    // same tree either way. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.my_fragment_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentRedPacketListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.ViewIds.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      return new MyFragmentRedPacketListBinding((FrameLayout) rootView, btnSend, srv);
    }
    // Example: a layout with srv but no btn_send throws naming btn_send, and srv is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

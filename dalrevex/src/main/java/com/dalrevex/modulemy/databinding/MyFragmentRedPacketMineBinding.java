/*
 * Binds layout my_fragment_red_packet_mine: a LinearLayout root with a required TextView and
 * RecyclerView. Instances come from inflate or bind. bind checks month_tv and then rv and throws,
 * naming the first absent id, so the private constructor is reached only when both exist.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyFragmentRedPacketMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTv;

  /**
   * A plain androidx RecyclerView, so any RecyclerView subclass under id rv satisfies bind.
   */
  @NonNull
  public final RecyclerView rv;

  private MyFragmentRedPacketMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.monthTv = monthTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentRedPacketMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentRedPacketMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request, which requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.my_fragment_red_packet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentRedPacketMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.ViewIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout or a subclass.
      return new MyFragmentRedPacketMineBinding((LinearLayout) rootView, monthTv, rv);
    }
    // If month_tv is missing, id still holds its value, so the message names month_tv even when rv
    // is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

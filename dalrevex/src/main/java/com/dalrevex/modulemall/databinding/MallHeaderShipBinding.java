/*
 * Binds the mall_header_ship layout, a RelativeLayout root with two TextViews, tvOrder and
 * tvTitle. inflate builds the view tree and hands it to bind. bind finds both children by id, in
 * that order, and wraps them with the root in an immutable holder.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallHeaderShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private MallHeaderShipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeaderShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, which is what
    // bind needs; the addView below does any attaching.
    View root = inflater.inflate(R.layout.mall_header_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderShipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If tv_order is missing the block exits at once with id still set to tv_order, so tv_title is
    // not looked up and the message names tv_order alone.
    missingId: {
      id = R.ViewId.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MallHeaderShipBinding((RelativeLayout) rootView, tvOrder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout mall_activity_express to its title bar, an EditText and two TextViews. inflate
 * and bind share one path: the tree is inflated unattached, optionally added to a parent, then
 * searched by id for each required child.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityExpressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all four bound views are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etShip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShip;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private MallActivityExpressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull EditText etShip, @NonNull TextView tvConfirm,
      @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.barView = barView;
    this.etShip = etShip;
    this.tvConfirm = tvConfirm;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens on the next line and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityExpressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run barView, et_ship, tv_confirm, tv_ship. If only tv_ship is missing, the first
    // three succeed and id is R.id.tv_ship at the break.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_ship;
      EditText etShip = ViewBindings.findChildViewById(rootView, id);
      if (etShip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      return new MallActivityExpressBinding((LinearLayout) rootView, barView, etShip, tvConfirm,
          tvShip);
    }
    // Builds the message from the resource name rather than the raw int, so it reads as a view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

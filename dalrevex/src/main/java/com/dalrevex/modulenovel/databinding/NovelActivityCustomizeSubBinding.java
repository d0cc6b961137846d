/*
 * Binds the novel_activity_customize_sub layout to four required children of its LinearLayout
 * root: a title bar held in baseToolBar, two TextViews and a SmartRecyclerView. inflate builds the
 * tree and defers to bind. bind checks every id in order and throws a NullPointerException naming
 * the first one absent, so no field of a returned binding is null.
 */
package com.dalrevex.modulenovel.databinding;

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
import com.dalrevex.modulenovel.R;

public final class NovelActivityCustomizeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar's id and field here are named baseToolBar rather than barView.
   */
  @NonNull
  public final CommonTitleBarView baseToolBar;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView toSubTv;

  private NovelActivityCustomizeSubBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseToolBar, @NonNull TextView goldTv,
      @NonNull SmartRecyclerView srv, @NonNull TextView toSubTv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.goldTv = goldTv;
    this.srv = srv;
    this.toSubTv = toSubTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is created unattached and without
   * parent-based layout params.
   */
  @NonNull
  public static NovelActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_customize_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is baseToolBar, gold_tv, srv, to_sub_tv. If both gold_tv and to_sub_tv are
    // missing, the message names gold_tv.
    missingId: {
      id = R.ViewId.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.ViewId.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.ViewId.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.ViewId.to_sub_tv;
      TextView toSubTv = ViewBindings.findChildViewById(rootView, id);
      if (toSubTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new NovelActivityCustomizeSubBinding((LinearLayout) rootView, baseToolBar, goldTv, srv,
          toSubTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

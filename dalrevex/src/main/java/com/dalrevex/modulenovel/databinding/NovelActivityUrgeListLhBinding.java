/*
 * Binds the novel_activity_urge_list_lh layout to a RelativeLayout root plus five children: title
 * bar, header RelativeLayout, a title view typed only as View, an urge-count TextView and a
 * SmartRecyclerView. It matches the urge-list binding in this package but additionally requires
 * title_view. Inflation goes through inflate into bind, which checks the five ids in order and
 * throws on the first one absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityUrgeListLhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Typed as plain View, so the lookup accepts any widget under title_view, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView urgeCountTv;

  @NonNull
  public final SmartRecyclerView urgeRecyclerView;

  private NovelActivityUrgeListLhBinding(@NonNull RelativeLayout root,
      @NonNull CommonTitleBarView barView, @NonNull RelativeLayout headerLayout,
      @NonNull View titleView, @NonNull TextView urgeCountTv,
      @NonNull SmartRecyclerView urgeRecyclerView) {
    this.root = root;
    this.barView = barView;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.urgeCountTv = urgeCountTv;
    this.urgeRecyclerView = urgeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityUrgeListLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityUrgeListLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the call returns the inflated root; attaching, when
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.novel_activity_urge_list_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityUrgeListLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // title_view is checked after header_rl and before urge_count_tv, so a layout missing both
      // title_view and urge_count_tv reports title_view.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.urge_count_tv;
      TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCountTv == null) {
        break missingId;
      }

      id = R.id.urge_srv;
      SmartRecyclerView urgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (urgeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new NovelActivityUrgeListLhBinding((RelativeLayout) rootView, barView, headerLayout,
          titleView, urgeCountTv, urgeRecyclerView);
    }
    // The message carries the resource name of the first missing id, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

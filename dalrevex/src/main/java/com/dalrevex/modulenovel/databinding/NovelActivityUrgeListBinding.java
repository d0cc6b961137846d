/*
 * Binds the novel_activity_urge_list layout, whose root is a RelativeLayout, to its title bar, a
 * header RelativeLayout, an urge-count TextView and a SmartRecyclerView. inflate builds the view
 * tree from the layout and passes its root to bind; bind can also be called directly on a tree
 * inflated elsewhere. Lookups run in a fixed order, and the first absent child aborts binding with
 * an exception naming it.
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

public final class NovelActivityUrgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView urgeCountTv;

  @NonNull
  public final SmartRecyclerView urgeRecyclerView;

  /**
   * Stores references bind has already found; root is the same object bind received, cast to
   * RelativeLayout.
   */
  private NovelActivityUrgeListBinding(@NonNull RelativeLayout root,
      @NonNull CommonTitleBarView barView, @NonNull RelativeLayout headerLayout,
      @NonNull TextView urgeCountTv, @NonNull SmartRecyclerView urgeRecyclerView) {
    this.root = root;
    this.barView = barView;
    this.headerLayout = headerLayout;
    this.urgeCountTv = urgeCountTv;
    this.urgeRecyclerView = urgeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_urge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityUrgeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // header_rl is required like the rest: if it is missing, urge_count_tv and urge_srv are
      // never looked up and the exception names header_rl.
      id = R.id.header_rl;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.urge_count_tv;
      TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCountTv == null) {
        break missingId;
      }

      // The recycler's id here is urge_srv, not the srv used by the other activity layouts in this
      // package, so a layout that only declares srv fails at this step.
      id = R.id.urge_srv;
      SmartRecyclerView urgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (urgeRecyclerView == null) {
        break missingId;
      }

      return new NovelActivityUrgeListBinding((RelativeLayout) rootView, barView, headerLayout,
          urgeCountTv, urgeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

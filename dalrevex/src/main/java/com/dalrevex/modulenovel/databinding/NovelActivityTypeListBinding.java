/*
 * Binds the novel_activity_type_list layout, rooted in a LinearLayout, to its title bar, a
 * sort-type TextView and a SmartRecyclerView. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the three children by id in order and fails on the first one
 * that is absent.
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

public final class NovelActivityTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView sortTypeTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Called only from bind, with references already checked against null.
   */
  private NovelActivityTypeListBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView barView, @NonNull TextView sortTypeTv,
      @NonNull SmartRecyclerView recyclerView) {
    this.root = root;
    this.barView = barView;
    this.sortTypeTv = sortTypeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root, not parent, because attachToParent is passed as
    // false; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.novel_activity_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // sort_type_tv is assigned to a plain TextView, so any TextView subclass declared under that
      // id also satisfies this lookup.
      id = R.id.sort_type_tv;
      TextView sortTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NovelActivityTypeListBinding((LinearLayout) rootView, barView, sortTypeTv,
          recyclerView);
    }
    // Reached only through a break, with id left at the lookup that returned null; getResourceName
    // turns that int back into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

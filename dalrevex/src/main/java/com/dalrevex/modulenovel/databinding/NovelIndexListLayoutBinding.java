/*
 * Binds novel_index_list_layout: a LinearLayout root holding a header title TextView and a
 * SkinRecyclerView. Either inflate overload passes the inflated root to bind. bind resolves the
 * two children in order and returns a holder only when both are present, otherwise it throws with
 * the missing child's resource name.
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

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelIndexListLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers get it from getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final SkinRecyclerView recyclerView;

  private NovelIndexListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitleText, @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelIndexListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelIndexListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that this layout's root is returned and bound. A
    // non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.novel_index_list_layout, parent, false);
    // parent must be non-null when attaching is requested, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelIndexListLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // header_title_tv is checked before rv. If the title is missing, the error names it and rv is
    // never looked up.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new NovelIndexListLayoutBinding((LinearLayout) rootView, headerTitleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

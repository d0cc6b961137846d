/*
 * Binds a section item with a ConstraintLayout root holding two TextViews and a SkinRecyclerView.
 * Its ids come from R.id, whereas the other bindings here use R.ViewId. Both inflate overloads end
 * in bind, which returns an instance only when all three children are found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelItemSortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortMoreTv;

  @NonNull
  public final SkinRecyclerView sortRv;

  @NonNull
  public final TextView sortTitleTv;

  /**
   * Private so that only bind, after finding every view, can build an instance.
   */
  private NovelItemSortListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sortMoreTv, @NonNull SkinRecyclerView sortRv,
      @NonNull TextView sortTitleTv) {
    this.rootView = rootView;
    this.sortMoreTv = sortMoreTv;
    this.sortRv = sortRv;
    this.sortTitleTv = sortTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static NovelItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for parent's type.
    View root = inflater.inflate(R.layout.novel_item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is sort_more_tv, sort_rv, then sort_title_tv. If sort_rv and sort_title_tv are both
   * missing, the exception names sort_rv.
   */
  @NonNull
  public static NovelItemSortListBinding bind(@NonNull View rootView) {
    // Each break leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sort_more_tv;
      TextView sortMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (sortMoreTv == null) {
        break missingId;
      }

      id = R.id.sort_rv;
      SkinRecyclerView sortRv = ViewBindings.findChildViewById(rootView, id);
      if (sortRv == null) {
        break missingId;
      }

      id = R.id.sort_title_tv;
      TextView sortTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NovelItemSortListBinding((ConstraintLayout) rootView, sortMoreTv, sortRv,
          sortTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

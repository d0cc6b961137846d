/*
 * Binds the novel_item_custom_bg_layout resource to its ConstraintLayout root and three child
 * views: an ImageFilterView and two ImageViews. The inflate overloads create the tree and pass the
 * root to bind, which checks the three ids in order and throws if any is missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemCustomBgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgIfv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView selectedIv;

  private NovelItemCustomBgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bgIfv, @NonNull ImageView deleteIv, @NonNull ImageView selectedIv) {
    this.rootView = rootView;
    this.bgIfv = bgIfv;
    this.deleteIv = deleteIv;
    this.selectedIv = selectedIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView after inflating rather than inside inflate, so the returned root is
   * the layout's own view. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static NovelItemCustomBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_custom_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bg_ifv;
      ImageFilterView bgIfv = ViewBindings.findChildViewById(rootView, id);
      if (bgIfv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      return new NovelItemCustomBgLayoutBinding((ConstraintLayout) rootView, bgIfv, deleteIv,
          selectedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name through a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recommendation cover layout, whose root is a single ImageFilterView, and exposes it
 * both through getRoot and as the coverView field. The inflate methods create the view, and bind
 * null-checks and casts it without any id lookup.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

public final class NovelItemRecCoverBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  /**
   * coverView is the same object as the root, because bind passes the one cast view into both
   * slots.
   */
  @NonNull
  public final ImageFilterView coverView;

  private NovelItemRecCoverBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView coverView) {
    this.rootView = rootView;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, with parent used for layout parameters; parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static NovelItemRecCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_rec_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRecCoverBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an ImageFilterView.
    ImageFilterView coverView = (ImageFilterView) rootView;

    return new NovelItemRecCoverBinding((ImageFilterView) rootView, coverView);
  }
}

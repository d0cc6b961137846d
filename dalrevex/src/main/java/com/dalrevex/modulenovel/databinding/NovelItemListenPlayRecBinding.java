/*
 * Binds the layout novel_item_listen_play_rec to an author TextView, a cover ImageFilterView and a
 * title TextView under a ConstraintLayout root. inflate inflates the layout and delegates to bind.
 * bind returns a binding only when all three ids resolve, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenPlayRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind calls it, after all three lookups return non-null.
   */
  private NovelItemListenPlayRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView coverIfv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenPlayRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenPlayRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below, only when attachToParent is true; that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_item_listen_play_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenPlayRecBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run author, cover, title. If the author view exists but cover_ifv does not, id
      // holds cover_ifv when the block is left.
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new NovelItemListenPlayRecBinding((ConstraintLayout) rootView, authorTv, coverIfv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

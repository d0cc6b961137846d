/*
 * Binds the layout novel_item_listen_index_layout, a ConstraintLayout root with an ImageFilterView
 * and two TextViews, to typed fields. inflate builds the view tree and hands its root to bind.
 * bind checks the three ids in order and builds the binding only when all are present. Otherwise
 * it throws, naming the first id not found.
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

public final class NovelItemListenIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenTitleTv;

  @NonNull
  public final TextView listenTypeTv;

  /**
   * Reached only from bind, so each argument has already been checked as non-null.
   */
  private NovelItemListenIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView listenCoverIfv, @NonNull TextView listenTitleTv,
      @NonNull TextView listenTypeTv) {
    this.rootView = rootView;
    this.listenCoverIfv = listenCoverIfv;
    this.listenTitleTv = listenTitleTv;
    this.listenTypeTv = listenTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; if attachToParent is true, the addView below
    // does it, and then parent must not be null.
    View root = inflater.inflate(R.layout.novel_item_listen_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup searches the root's descendants by id; the first null result ends the block
      // with id still set to that view's id.
      id = R.id.listen_cover_ifv;
      ImageFilterView listenCoverIfv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIfv == null) {
        break missingId;
      }

      id = R.id.listen_title_tv;
      TextView listenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTitleTv == null) {
        break missingId;
      }

      id = R.id.listen_type_tv;
      TextView listenTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTypeTv == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new NovelItemListenIndexLayoutBinding((ConstraintLayout) rootView, listenCoverIfv,
          listenTitleTv, listenTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout novel_item_listen_index_layout_lh to three child views (an author TextView, an
 * ImageFilterView cover and a title TextView) under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind resolves the ids in a fixed order and returns a binding only if
 * all three are found. A missing view ends in a NullPointerException that carries the resource
 * name of the id that failed.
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

public final class NovelItemListenIndexLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listenAuthorTv;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenTitleTv;

  /**
   * Stores the views bind resolved; private, so no instance exists with an unset field.
   */
  private NovelItemListenIndexLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listenAuthorTv, @NonNull ImageFilterView listenCoverIfv,
      @NonNull TextView listenTitleTv) {
    this.rootView = rootView;
    this.listenAuthorTv = listenAuthorTv;
    this.listenCoverIfv = listenCoverIfv;
    this.listenTitleTv = listenTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; a true value with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.novel_item_listen_index_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexLayoutLhBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order author, cover, title. If the author view is missing, the lookup
      // stops here and the later ids are never checked.
      id = R.id.listen_author_tv;
      TextView listenAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAuthorTv == null) {
        break missingId;
      }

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

      return new NovelItemListenIndexLayoutLhBinding((ConstraintLayout) rootView, listenAuthorTv,
          listenCoverIfv, listenTitleTv);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout novel_item_listen_index_horizontal_lh to typed fields: a ConstraintLayout root
 * holding a CustomQMUILinearLayout, an ImageFilterView and three TextViews. Both inflate overloads
 * end in bind. bind looks up each child by id and calls the private constructor only after every
 * lookup succeeds, so a returned instance has all fields set.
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

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelItemListenIndexHorizontalLhBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomQMUILinearLayout bgQfl;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenInfoTv;

  @NonNull
  public final TextView listenTitleTv;

  @NonNull
  public final TextView listenTypeTv;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private NovelItemListenIndexHorizontalLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomQMUILinearLayout bgQfl, @NonNull ImageFilterView listenCoverIfv,
      @NonNull TextView listenInfoTv, @NonNull TextView listenTitleTv,
      @NonNull TextView listenTypeTv) {
    this.rootView = rootView;
    this.bgQfl = bgQfl;
    this.listenCoverIfv = listenCoverIfv;
    this.listenInfoTv = listenInfoTv;
    this.listenTitleTv = listenTitleTv;
    this.listenTypeTv = listenTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenIndexHorizontalLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the XML root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexHorizontalLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // addView below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.novel_item_listen_index_horizontal_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexHorizontalLhBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if bg_qfl is found but listen_cover_ifv is not, the message names
      // listen_cover_ifv.
      id = R.id.bg_qfl;
      CustomQMUILinearLayout bgQfl = ViewBindings.findChildViewById(rootView, id);
      if (bgQfl == null) {
        break missingId;
      }

      id = R.id.listen_cover_ifv;
      ImageFilterView listenCoverIfv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIfv == null) {
        break missingId;
      }

      id = R.id.listen_info_tv;
      TextView listenInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (listenInfoTv == null) {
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

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new NovelItemListenIndexHorizontalLhBinding((ConstraintLayout) rootView, bgQfl,
          listenCoverIfv, listenInfoTv, listenTitleTv, listenTypeTv);
    }
    // The block label and this local share the name missingId without clashing, since labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

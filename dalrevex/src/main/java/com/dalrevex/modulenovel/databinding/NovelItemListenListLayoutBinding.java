/*
 * Binds the layout novel_item_listen_list_layout: a ConstraintLayout root holding a
 * CustomQMUILinearLayout, an ImageFilterView and three TextViews. Callers get an instance from
 * inflate, which inflates the layout, or from bind on an already inflated view. Either way, bind
 * runs five id lookups in sequence and builds the binding only when none returns null. The
 * instance keeps the views in public final fields for the caller to fill.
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

public final class NovelItemListenListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bg_cv; typed as the CustomQMUILinearLayout widget, so the view under that id
   * must be of that class.
   */
  @NonNull
  public final CustomQMUILinearLayout bgCv;

  @NonNull
  public final TextView listenAuthorNameTv;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final TextView listenDescTv;

  @NonNull
  public final TextView listenNameTv;

  private NovelItemListenListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomQMUILinearLayout bgCv, @NonNull TextView listenAuthorNameTv,
      @NonNull ImageFilterView listenCoverIv, @NonNull TextView listenDescTv,
      @NonNull TextView listenNameTv) {
    this.rootView = rootView;
    this.bgCv = bgCv;
    this.listenAuthorNameTv = listenAuthorNameTv;
    this.listenCoverIv = listenCoverIv;
    this.listenDescTv = listenDescTv;
    this.listenNameTv = listenNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while false keeps it
    // detached until the addView below. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_listen_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id tracks the current lookup so the code after the block can report it. For example, if
      // bg_cv and listen_author_name_tv are found but listen_cover_iv is not, the exception names
      // listen_cover_iv.
      id = R.id.bg_cv;
      CustomQMUILinearLayout bgCv = ViewBindings.findChildViewById(rootView, id);
      if (bgCv == null) {
        break missingId;
      }

      id = R.id.listen_author_name_tv;
      TextView listenAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView listenCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIv == null) {
        break missingId;
      }

      id = R.id.listen_desc_tv;
      TextView listenDescTv = ViewBindings.findChildViewById(rootView, id);
      if (listenDescTv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new NovelItemListenListLayoutBinding((ConstraintLayout) rootView, bgCv,
          listenAuthorNameTv, listenCoverIv, listenDescTv, listenNameTv);
    }
    // Reached only by a break, when id is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

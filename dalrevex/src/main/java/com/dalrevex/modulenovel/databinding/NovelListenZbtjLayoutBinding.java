/*
 * Binds the novel_listen_zbtj_layout hierarchy to typed final fields: a ConstraintLayout holding a
 * cover image, six text views and a skinned recycler list. inflate produces the hierarchy and
 * passes its root to bind. bind resolves the eight children in a fixed order and constructs the
 * binding only once every one is found; otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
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

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelListenZbtjLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverIvf;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  /**
   * Looked up under the id rv, not under a name matching the field.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Looked up under the id tolisten_tv.
   */
  @NonNull
  public final TextView toListenTv;

  @NonNull
  public final TextView typeTv;

  private NovelListenZbtjLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverIvf, @NonNull TextView headerTitleTv, @NonNull TextView infoTv,
      @NonNull TextView moreTv, @NonNull SkinRecyclerView recyclerView, @NonNull TextView titleTv,
      @NonNull TextView toListenTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverIvf = coverIvf;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toListenTv = toListenTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelListenZbtjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelListenZbtjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, this call returns this layout's root, which bind expects, while
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.novel_listen_zbtj_layout, parent, false);
    // Attaching after inflation keeps bind working on the same root; parent must be non-null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelListenZbtjLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // A null lookup leaves this block early. For instance, a missing tolisten_tv skips the type_tv
    // lookup, and the error reports tolisten_tv.
    missingId: {
      id = R.ViewId.cover_ivf;
      ImageFilterView coverIvf = ViewBindings.findChildViewById(rootView, id);
      if (coverIvf == null) {
        break missingId;
      }

      id = R.ViewId.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.ViewId.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.ViewId.rv;
      // The view found under rv is cast to SkinRecyclerView at this assignment, so a view of
      // another class there throws ClassCastException instead of the missing-view error.
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.ViewId.tolisten_tv;
      TextView toListenTv = ViewBindings.findChildViewById(rootView, id);
      if (toListenTv == null) {
        break missingId;
      }

      id = R.ViewId.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all eight children are found.
      return new NovelListenZbtjLayoutBinding((ConstraintLayout) rootView, coverIvf, headerTitleTv,
          infoTv, moreTv, recyclerView, titleTv, toListenTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

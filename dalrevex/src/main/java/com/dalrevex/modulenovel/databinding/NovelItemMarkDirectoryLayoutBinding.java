/*
 * Binds the novel_item_mark_directory_layout layout to its ConstraintLayout root and three
 * required children: two TextViews and an ImageFilterView. The inflate overloads create the views
 * and then call bind, which looks up count_tv, mark_cover_iv and name_tv in that order. If any is
 * missing, bind throws a NullPointerException naming that id; otherwise the private constructor
 * stores the root and the three views in final fields.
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

public final class NovelItemMarkDirectoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  /**
   * An ImageFilterView rather than a plain ImageView, so the view with id mark_cover_iv must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageFilterView markCoverIv;

  @NonNull
  public final TextView nameTv;

  private NovelItemMarkDirectoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageFilterView markCoverIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.markCoverIv = markCoverIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_mark_directory_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // With only three lookups, the id reported on failure is whichever of count_tv, mark_cover_iv
    // or name_tv comes first and is absent; if name_tv alone is missing, the first two pass and id
    // ends as R.ViewId.name_tv.
    missingId: {
      id = R.ViewId.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.ViewId.mark_cover_iv;
      ImageFilterView markCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (markCoverIv == null) {
        break missingId;
      }

      id = R.ViewId.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException even after all three views were found.
      return new NovelItemMarkDirectoryLayoutBinding((ConstraintLayout) rootView, countTv,
          markCoverIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel_item_booklist layout to typed fields: a ConstraintLayout root holding three
 * ImageFilterView covers, four text views and an image button. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which resolves all eight children by id in a fixed order before constructing the holder. A
 * missing child aborts with a NullPointerException naming that child's resource, so a returned
 * holder always has every field filled.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemBooklistBinding implements ViewBinding {
  /**
   * The inflated root is exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView booklistDescTv;

  @NonNull
  public final TextView booklistInfoTv;

  @NonNull
  public final TextView booklistStatusTv;

  /**
   * The three cover fields map to ids cover_ifv1, cover_ifv2 and cover_ifv3. The field names put
   * the number before Ifv, while the ids put it after.
   */
  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  @NonNull
  public final ImageFilterView cover3Ifv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView titleTv;

  private NovelItemBooklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView booklistDescTv, @NonNull TextView booklistInfoTv,
      @NonNull TextView booklistStatusTv, @NonNull ImageFilterView cover1Ifv,
      @NonNull ImageFilterView cover2Ifv, @NonNull ImageFilterView cover3Ifv,
      @NonNull ImageButton moreIbtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.booklistDescTv = booklistDescTv;
    this.booklistInfoTv = booklistInfoTv;
    this.booklistStatusTv = booklistStatusTv;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.cover3Ifv = cover3Ifv;
    this.moreIbtn = moreIbtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than the
    // parent. When attachToParent is set, the root is added afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.novel_item_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several views are absent, only the
      // first in this order is reported: with both booklist_info_tv and title_tv missing, id is
      // left at booklist_info_tv.
      id = R.id.booklist_desc_tv;
      TextView booklistDescTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistDescTv == null) {
        break missingId;
      }

      id = R.id.booklist_info_tv;
      TextView booklistInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoTv == null) {
        break missingId;
      }

      id = R.id.booklist_status_tv;
      TextView booklistStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistStatusTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv1;
      ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.id.cover_ifv2;
      ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      id = R.id.cover_ifv3;
      ImageFilterView cover3Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover3Ifv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new NovelItemBooklistBinding((ConstraintLayout) rootView, booklistDescTv,
          booklistInfoTv, booklistStatusTv, cover1Ifv, cover2Ifv, cover3Ifv, moreIbtn, titleTv);
    }
    // The resource name is looked up only on failure, after the break has left id at the absent
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

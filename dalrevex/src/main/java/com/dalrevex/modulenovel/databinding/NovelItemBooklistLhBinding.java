/*
 * Binds the novel_item_booklist_lh layout to fields for the same eight child ids as the booklist
 * item binding: four text views, three cover ImageFilterViews and an ImageButton under a
 * ConstraintLayout root. Code reaches bind either from an inflate overload or directly with an
 * existing view. bind looks the children up in declaration order and throws a NullPointerException
 * naming the first missing one. Otherwise it returns a holder whose fields are all set.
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

public final class NovelItemBooklistLhBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, narrowing the View return type of
   * the ViewBinding interface.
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
   * Fields cover1Ifv to cover3Ifv come from ids cover_ifv1 to cover_ifv3, in that order.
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

  private NovelItemBooklistLhBinding(@NonNull ConstraintLayout rootView,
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
  public static NovelItemBooklistLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the return value is this layout's root. The
    // optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_booklist_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the absent
      // view. For example, if only more_ibtn is missing, six lookups succeed and the message names
      // more_ibtn.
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

      // Reached only after all eight finds succeed. Casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new NovelItemBooklistLhBinding((ConstraintLayout) rootView, booklistDescTv,
          booklistInfoTv, booklistStatusTv, cover1Ifv, cover2Ifv, cover3Ifv, moreIbtn, titleTv);
    }
    // getResourceName yields the package-qualified id name, so the message identifies the view
    // without showing the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the novel_item_booklist_book_lh layout, a LinearLayout root with a text view booknameTv
 * and an ImageFilterView ivPoster. The inflate overloads build the view tree and pass it to bind.
 * bind resolves bookname_tv and then iv_poster, and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it returns a holder with both references set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemBooklistBookLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView booknameTv;

  @NonNull
  public final ImageFilterView ivPoster;

  private NovelItemBooklistBookLhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView booknameTv, @NonNull ImageFilterView ivPoster) {
    this.rootView = rootView;
    this.booknameTv = booknameTv;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBooklistBookLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistBookLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root keep its layout attributes. The
    // later addView attaches it only on request, and it fails if parent is null.
    View root = inflater.inflate(R.layout.novel_item_booklist_book_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistBookLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bookname_tv is checked first, so if both children are absent the error names bookname_tv.
      id = R.id.bookname_tv;
      TextView booknameTv = ViewBindings.findChildViewById(rootView, id);
      if (booknameTv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another view type throws
      // ClassCastException.
      return new NovelItemBooklistBookLhBinding((LinearLayout) rootView, booknameTv, ivPoster);
    }
    // The lookup of the resource name runs only after a break, with id holding whichever of the
    // two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

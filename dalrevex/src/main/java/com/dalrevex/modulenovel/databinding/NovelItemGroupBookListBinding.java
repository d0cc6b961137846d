/*
 * Binds a book row whose ConstraintLayout root holds a checkbox, a cover ImageFilterView, an
 * ImageView, an ImageButton and three text views. The one-argument inflate inflates without a
 * parent, and the three-argument form can attach to one. Both delegate to bind, which looks up the
 * seven children in declaration order and builds the instance only once every one is found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemGroupBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageButton optionIbtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * for null.
   */
  private NovelItemGroupBookListBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkbox,
      @NonNull ImageFilterView coverIfv, @NonNull ImageView ivTop, @NonNull TextView lastTv,
      @NonNull ImageButton optionIbtn, @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.root = root;
    this.checkbox = checkbox;
    this.coverIfv = coverIfv;
    this.ivTop = ivTop;
    this.lastTv = lastTv;
    this.optionIbtn = optionIbtn;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that
    // parent. Attachment happens only through addView, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.novel_item_group_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGroupBookListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID before searching, so breaking out leaves id at the failed lookup.
    // For instance, if checkbox, cover_ifv and iv_top are found but last_tv is not, the exception
    // names last_tv and the remaining three IDs are skipped.
    missingId: {
      id = R.ViewId.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewId.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.ViewId.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.ViewId.last_tv;
      TextView lastTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.ViewId.option_ibtn;
      ImageButton optionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (optionIbtn == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.ViewId.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NovelItemGroupBookListBinding((ConstraintLayout) rootView, checkbox, coverIfv,
          ivTop, lastTv, optionIbtn, titleTv, updateTv);
    }
    // Resolving the name lets the message identify the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

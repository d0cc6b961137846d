/*
 * Holds references for novel_item_chapter_layout: a ConstraintLayout root with three text views, a
 * check box, a divider view and two image buttons. bind, reached directly or through either
 * inflate overload, finds the seven children by id in declaration order. It throws a
 * NullPointerException naming the first one absent. The root is stored twice, as rootView behind
 * getRoot and as the public rootAlias field, and both hold the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as plain View, so any view class at divider_view is accepted without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton downloadIbtn;

  @NonNull
  public final ImageButton payStateIbtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Set in bind from a cast of the same rootView, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  private NovelItemChapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterTitleTv, @NonNull CheckBox checkBox, @NonNull View dividerView,
      @NonNull ImageButton downloadIbtn, @NonNull ImageButton payStateIbtn,
      @NonNull TextView priceTv, @NonNull TextView timeTv, @NonNull ConstraintLayout rootAlias) {
    this.rootView = rootView;
    this.chapterTitleTv = chapterTitleTv;
    this.checkBox = checkBox;
    this.dividerView = dividerView;
    this.downloadIbtn = downloadIbtn;
    this.payStateIbtn = payStateIbtn;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. The later addView attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_chapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemChapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides the reported id. With checkbox and time_tv both absent, the
      // break happens at checkbox, the second lookup, and time_tv is never searched.
      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.download_ibtn;
      ImageButton downloadIbtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadIbtn == null) {
        break missingId;
      }

      id = R.id.pay_state_ibtn;
      ImageButton payStateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (payStateIbtn == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is not searched for by id; it is the view passed in, cast here for rootAlias and
      // again for rootView. Either cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      return new NovelItemChapterLayoutBinding((ConstraintLayout) rootView, chapterTitleTv,
          checkBox, dividerView, downloadIbtn, payStateIbtn, priceTv, timeTv, rootAlias);
    }
    // Runs only after a break; the resource name of the id left in place becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

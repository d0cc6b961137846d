/*
 * Binds the toolbar layout's views into typed fields: a back button, a left image and text, a
 * title and a small title, a right text, four right image buttons and a divider. inflate puts the
 * layout content straight into a caller-supplied parent and then runs bind on that parent. The
 * parent therefore becomes the root, and the eleven child views are looked up beneath it. Every
 * view is required, and bind reports the first missing id, in declaration order, through a
 * NullPointerException.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;

import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatView;

/**
 * Root is kept as a plain View because it is whatever container was given to inflate, or whatever
 * view was passed to bind. No cast is ever applied to it.
 */
public final class CommonLayoutBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageButton backIbtn;

  @NonNull
  public final SkinCompatView dividerView;

  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final SkinCompatTextView leftTv;

  @NonNull
  public final SkinCompatImageButton rightIbtn;

  @NonNull
  public final SkinCompatImageButton rightIbtn2;

  @NonNull
  public final SkinCompatImageButton rightIbtn3;

  @NonNull
  public final SkinCompatImageButton rightIbtn4;

  @NonNull
  public final SkinCompatTextView rightTv;

  @NonNull
  public final SkinCompatTextView smallTitleTv;

  @NonNull
  public final SkinCompatTextView titleTv;

  /**
   * Private; only bind creates instances, and only after all eleven lookups have succeeded.
   */
  private CommonLayoutBaseToolbarBinding(@NonNull View rootView,
      @NonNull SkinCompatImageButton backIbtn, @NonNull SkinCompatView dividerView,
      @NonNull ImageFilterView leftImage, @NonNull SkinCompatTextView leftTv,
      @NonNull SkinCompatImageButton rightIbtn, @NonNull SkinCompatImageButton rightIbtn2,
      @NonNull SkinCompatImageButton rightIbtn3, @NonNull SkinCompatImageButton rightIbtn4,
      @NonNull SkinCompatTextView rightTv, @NonNull SkinCompatTextView smallTitleTv,
      @NonNull SkinCompatTextView titleTv) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.dividerView = dividerView;
    this.leftImage = leftImage;
    this.leftTv = leftTv;
    this.rightIbtn = rightIbtn;
    this.rightIbtn2 = rightIbtn2;
    this.rightIbtn3 = rightIbtn3;
    this.rightIbtn4 = rightIbtn4;
    this.rightTv = rightTv;
    this.smallTitleTv = smallTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the caller's container when the binding came from inflate, not a view created by
   * inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout content must land in an existing ViewGroup.
   */
  @NonNull
  public static CommonLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. A null parent fails here
    // with the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent itself, so no addView follows
    // and the returned view is not needed.
    inflater.inflate(R.layout.common_layout_base_toolbar, parent);
    // Binding parent rather than the inflated view is what makes getRoot return the caller's
    // container.
    return bind(parent);
  }

  /**
   * Looks up eleven ids in order, from back_ibtn to title_tv. For example, if only right_ibtn3 is
   * absent, the first six lookups pass and the seventh breaks with id set to right_ibtn3.
   */
  @NonNull
  public static CommonLayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_ibtn;
      SkinCompatImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.divider_view;
      SkinCompatView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageFilterView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_tv;
      SkinCompatTextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_ibtn;
      SkinCompatImageButton rightIbtn = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn == null) {
        break missingId;
      }

      id = R.id.right_ibtn2;
      SkinCompatImageButton rightIbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn2 == null) {
        break missingId;
      }

      id = R.id.right_ibtn3;
      SkinCompatImageButton rightIbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn3 == null) {
        break missingId;
      }

      id = R.id.right_ibtn4;
      SkinCompatImageButton rightIbtn4 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn4 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      SkinCompatTextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.small_title_tv;
      SkinCompatTextView smallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      SkinCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed through as is, so any View subtype is accepted as the toolbar root.
      return new CommonLayoutBaseToolbarBinding(rootView, backIbtn, dividerView, leftImage, leftTv,
          rightIbtn, rightIbtn2, rightIbtn3, rightIbtn4, rightTv, smallTitleTv, titleTv);
    }
    // id holds the value assigned just before the failing lookup, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

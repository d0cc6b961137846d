/*
 * Binds the mall_item_home_product layout, whose root is a CustomQMUILinearLayout, exposing an
 * ImageView and three TextViews plus the root a second time as qll. inflate creates the view tree
 * and calls bind. bind finds the children by id and assigns qll straight from the root. It then
 * either returns the holder or throws naming the first missing id.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemall.R;

public final class MallItemHomeProductBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Refers to the same object as rootView; bind sets both from the root view.
   */
  @NonNull
  public final CustomQMUILinearLayout qll;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvTitle;

  private MallItemHomeProductBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull ImageView ivPoster, @NonNull CustomQMUILinearLayout qll, @NonNull TextView tvPast,
      @NonNull TextView tvPriceNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.qll = qll;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemHomeProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewId.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // qll is the root itself, so it needs no lookup and can never be the cause of a missing-view
      // exception. The cast throws ClassCastException if the root is some other type.
      CustomQMUILinearLayout qll = (CustomQMUILinearLayout) rootView;

      id = R.ViewId.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.ViewId.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      // tv_title is checked last, so getting past this check means iv_poster and all three
      // TextViews were found.
      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and qll are passed as the same instance, so getRoot() and qll return one view.
      return new MallItemHomeProductBinding((CustomQMUILinearLayout) rootView, ivPoster, qll,
          tvPast, tvPriceNow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

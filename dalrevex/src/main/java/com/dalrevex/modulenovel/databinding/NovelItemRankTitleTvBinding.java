/*
 * Wraps the rank title layout, whose root is a single TextView, and exposes it both through
 * getRoot and as the titleText field. bind does no id lookup: it null-checks the root and casts
 * it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

public final class NovelItemRankTitleTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * titleText is the same object as the root, because bind passes the one cast view into both
   * constructor slots.
   */
  @NonNull
  public final TextView titleText;

  private NovelItemRankTitleTvBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRankTitleTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters, and it must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static NovelItemRankTitleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_rank_title_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRankTitleTvBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a TextView.
    TextView titleText = (TextView) rootView;

    return new NovelItemRankTitleTvBinding((TextView) rootView, titleText);
  }
}

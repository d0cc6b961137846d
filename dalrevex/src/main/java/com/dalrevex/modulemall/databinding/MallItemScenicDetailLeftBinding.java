/*
 * Binds layout mall_item_scenic_detail_left, whose root is itself a TextView with no children to
 * look up, so bind only checks and casts the root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulemall.R;

public final class MallItemScenicDetailLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; bind passes the one cast root to both.
   */
  @NonNull
  public final TextView textView;

  private MallItemScenicDetailLeftBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_scenic_detail_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicDetailLeftBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs that would fail first; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new MallItemScenicDetailLeftBinding((TextView) rootView, textView);
  }
}

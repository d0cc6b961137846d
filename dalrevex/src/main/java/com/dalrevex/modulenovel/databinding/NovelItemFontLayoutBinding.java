/*
 * Binds a font row laid out in a RelativeLayout, exposing its divider, download progress bar and
 * title text view. Callers reach bind through either inflate method or by passing an inflated view
 * directly. bind finds the three children in a fixed order and either returns a complete instance
 * or throws.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemFontLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView fontTitleTv;

  private NovelItemFontLayoutBinding(@NonNull RelativeLayout root, @NonNull View dividerView,
      @NonNull ProgressBar downloadPb, @NonNull TextView fontTitleTv) {
    this.root = root;
    this.dividerView = dividerView;
    this.downloadPb = downloadPb;
    this.fontTitleTv = fontTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false and then calling addView gives the root the parent's
    // layout params while leaving attachment optional. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.novel_item_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemFontLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a lookup fails the thrown message reports that
    // ID. With divider_view present but download_pb absent, the message names download_pb and
    // font_title_tv is never searched.
    missingId: {
      id = R.ViewId.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewId.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.ViewId.font_title_tv;
      TextView fontTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTv == null) {
        break missingId;
      }

      return new NovelItemFontLayoutBinding((RelativeLayout) rootView, dividerView, downloadPb,
          fontTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

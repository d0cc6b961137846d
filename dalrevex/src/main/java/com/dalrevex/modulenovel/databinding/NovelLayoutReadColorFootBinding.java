/*
 * Wraps the novel_layout_read_color_foot layout, whose root is a LinearLayout, and exposes its two
 * text views as final fields. inflate inflates the layout and delegates to bind, which looks up
 * tv_custom_bg, then tv_font_color, and throws a NullPointerException naming the first one
 * missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelLayoutReadColorFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomBg;

  @NonNull
  public final TextView tvFontColor;

  private NovelLayoutReadColorFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomBg, @NonNull TextView tvFontColor) {
    this.rootView = rootView;
    this.tvCustomBg = tvCustomBg;
    this.tvFontColor = tvFontColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutReadColorFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutReadColorFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root that bind
    // expects; parent only supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.novel_layout_read_color_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutReadColorFootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // If tv_custom_bg is missing, the block exits at once, so tv_font_color is never looked up and
    // the error names tv_custom_bg.
    missingId: {
      id = R.ViewId.tv_custom_bg;
      TextView tvCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBg == null) {
        break missingId;
      }

      id = R.ViewId.tv_font_color;
      TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new NovelLayoutReadColorFootBinding((LinearLayout) rootView, tvCustomBg, tvFontColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

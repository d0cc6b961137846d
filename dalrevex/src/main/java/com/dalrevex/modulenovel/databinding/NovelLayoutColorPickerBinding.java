/*
 * Binds a small panel with a RelativeLayout root and four children: a FontBrightnessGradientView,
 * a FontColorGradientView and two TextViews. inflate inflates the resource detached and passes it
 * to bind. bind finds all four by id before constructing, so a built binding never holds a null
 * view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontBrightnessGradientView;
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontColorGradientView;

public final class NovelLayoutColorPickerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null like the other view fields, because bind builds a binding only after
   * finding this view under the root.
   */
  @NonNull
  public final FontBrightnessGradientView colorPickerBright;

  @NonNull
  public final FontColorGradientView colorPickerPanel;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private constructor; bind is its only caller and passes views it has already checked.
   */
  private NovelLayoutColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBrightnessGradientView colorPickerBright,
      @NonNull FontColorGradientView colorPickerPanel, @NonNull TextView resetTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.colorPickerBright = colorPickerBright;
    this.colorPickerPanel = colorPickerPanel;
    this.resetTv = resetTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the panel root that bind
    // searches, not the parent.
    View root = inflater.inflate(R.layout.novel_layout_color_picker, parent, false);
    // Requires a non-null parent when attachToParent is true, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutColorPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id keeps the id of the last lookup tried, which after a break is the missing one.
    missingId: {
      id = R.id.color_picker_bright;
      FontBrightnessGradientView colorPickerBright = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBright == null) {
        break missingId;
      }

      id = R.id.color_picker_panel;
      FontColorGradientView colorPickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerPanel == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children were found.
      return new NovelLayoutColorPickerBinding((RelativeLayout) rootView, colorPickerBright,
          colorPickerPanel, resetTv, titleTv);
    }
    // For a missing reset_tv, the message ends with the full resource name ending in :id/reset_tv.
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

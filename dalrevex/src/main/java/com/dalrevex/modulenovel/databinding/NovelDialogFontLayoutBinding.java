/*
 * Inflates the novel_dialog_font_layout layout and binds its divider, a RecyclerView, a title text
 * view and the root LinearLayout, which doubles as contentLayout. bind looks up three children by
 * id and returns the binding, or throws a NullPointerException naming the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogFontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView fontRv;

  @NonNull
  public final TextView titleTv;

  private NovelDialogFontLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView fontRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.fontRv = fontRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as this layout's root. Attaching happens below
    // via addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogFontLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.ViewId.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // contentLayout is the root cast to LinearLayout, not a child lookup, so it cannot cause the
      // missing-view exception. A root of another type throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.ViewId.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      // title_tv is checked last; if only it is absent, that id is reported even though the first
      // two views were found.
      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelDialogFontLayoutBinding((LinearLayout) rootView, dividerView, contentLayout,
          fontRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

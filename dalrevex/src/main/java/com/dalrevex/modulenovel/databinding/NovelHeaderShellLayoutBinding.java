/*
 * Holds the views of novel_header_shell_layout: a cover image, a details button and three text
 * views under a SkinQMUIConstraintLayout root. A view tree comes from one of the inflate overloads
 * or from an existing root passed straight to bind. bind resolves all five children before the
 * holder exists, so a constructed binding never carries a null view. When a child is absent, bind
 * throws with that child's resource name instead of returning.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;

public final class NovelHeaderShellLayoutBinding implements ViewBinding {
  /**
   * The concrete root type is kept so getRoot can return a SkinQMUIConstraintLayout without
   * callers casting it.
   */
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private NovelHeaderShellLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull ImageFilterView coverImage, @NonNull Button detailsButton,
      @NonNull TextView infoText, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.detailsButton = detailsButton;
    this.infoText = infoText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent, and bind needs exactly that root.
    View root = inflater.inflate(R.layout.novel_header_shell_layout, parent, false);
    // Attaching happens only after inflation, and parent must be non-null when attachToParent is
    // true, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each check that fails jumps past the constructor with id left on the view just looked up.
    // For example, if cover_ifv and details_btn are found but info_tv is not, the exception below
    // names info_tv and the later two are never checked.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.details_btn;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Only reached once all five views are found. If the root is not a SkinQMUIConstraintLayout,
      // the cast throws ClassCastException instead of the missing-view error.
      return new NovelHeaderShellLayoutBinding((SkinQMUIConstraintLayout) rootView, coverImage,
          detailsButton, infoText, titleText, typeText);
    }
    // The id is turned back into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel_header_shell_layout_lh tree. It holds a cover image, a details button and
 * author, info and title texts under a SkinQMUIConstraintLayout root. Compared with
 * NovelHeaderShellLayoutBinding, it holds authorText where that class holds typeText, and it
 * checks author_tv first. inflate always hands the inflated root to bind. bind either returns a
 * holder with every field set or throws with the resource name of the first child it cannot find.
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

public final class NovelHeaderShellLayoutLhBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot with its SkinQMUIConstraintLayout type
   * intact.
   */
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  private NovelHeaderShellLayoutLhBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ImageFilterView coverImage,
      @NonNull Button detailsButton, @NonNull TextView infoText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.detailsButton = detailsButton;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderShellLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderShellLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root even when a
    // parent is given. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.novel_header_shell_layout_lh, parent, false);
    // Adding the view manually keeps the returned root as the layout root that bind needs. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderShellLayoutLhBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported. author_tv is checked first, so if both it
    // and title_tv are missing, only author_tv appears in the message, because the block is left
    // at the first null.
    missingId: {
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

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

      // All five views were found when control reaches here. The root must be a
      // SkinQMUIConstraintLayout, otherwise the cast throws ClassCastException.
      return new NovelHeaderShellLayoutLhBinding((SkinQMUIConstraintLayout) rootView, authorText,
          coverImage, detailsButton, infoText, titleText);
    }
    // Looks up the readable resource name of the id that failed so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

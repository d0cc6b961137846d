/*
 * Binds the my_dialog_avatar_frame_detail layout to typed fields: a LinearLayout root with two
 * ImageViews and three TextViews. Both inflate overloads end in bind, which resolves the five ids
 * in a fixed order and builds the object only if all are present. The first absent id is reported
 * in a NullPointerException.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogAvatarFrameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView although its id is btn_close, so the layout must declare an ImageView there
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and has already ensured every argument is non-null.
   */
  private MyDialogAvatarFrameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView frameImageView,
      @NonNull TextView endTimeTextView, @NonNull TextView tipTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frameImageView = frameImageView;
    this.endTimeTextView = endTimeTextView;
    this.tipTextView = tipTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogAvatarFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add the returned
    // root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogAvatarFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below keeps the returned root the dialog
    // layout's own root. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_dialog_avatar_frame_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogAvatarFrameDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at the throw it still holds the id that came back empty.
    int id;
    // Any failed lookup breaks out of this block to the error path; reaching the return means all
    // five views exist.
    missingId: {
      // Checked first, so if several ids are absent, btn_close is reported ahead of the rest.
      id = R.ViewIds.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.ViewIds.iv_frame;
      ImageView frameImageView = ViewBindings.findChildViewById(rootView, id);
      if (frameImageView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_end_time;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the child lookups do not check
      // the root's type.
      return new MyDialogAvatarFrameDetailBinding((LinearLayout) rootView, closeButton,
          frameImageView, endTimeTextView, tipTextView, titleTextView);
    }
    // Resolves the id to its resource name for the error message; for example, a layout lacking
    // tv_end_time yields a message naming tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

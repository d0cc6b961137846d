/*
 * Binds the mine variant of the avatar frame item layout. inflate builds
 * my_item_avatar_frame_mine, and bind resolves seven child views under a ConstraintLayout root:
 * two TextViews named as buttons, a Guideline, the frame image, a middle line, and date and title
 * texts. A missing ID stops binding with a NullPointerException that names it. A root of another
 * type fails the cast on construction.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemAvatarFrameMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. This binding attaches no listeners, so any click handling is set up by the
   * caller.
   */
  @NonNull
  public final TextView btnTakeOff;

  @NonNull
  public final TextView btnWare;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView midLine;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView titleTv;

  private MyItemAvatarFrameMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTakeOff, @NonNull TextView btnWare, @NonNull Guideline guideline,
      @NonNull ImageView ivFrame, @NonNull TextView midLine, @NonNull TextView dateTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnTakeOff = btnTakeOff;
    this.btnWare = btnWare;
    this.guideline = guideline;
    this.ivFrame = ivFrame;
    this.midLine = midLine;
    this.dateTv = dateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAvatarFrameMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAvatarFrameMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens solely through the addView
    // below.
    View root = inflater.inflate(R.layout.my_item_avatar_frame_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAvatarFrameMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seven lookups run in field order, from btn_take_off through tv_title. The first null
      // stops the block, so the later views are never looked up once one is missing.
      id = R.ViewIds.btn_take_off;
      TextView btnTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOff == null) {
        break missingId;
      }

      id = R.ViewIds.btn_ware;
      TextView btnWare = ViewBindings.findChildViewById(rootView, id);
      if (btnWare == null) {
        break missingId;
      }

      id = R.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.ViewIds.mid_line;
      TextView midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only if every lookup returned a view. The argument order must match the
      // constructor's parameter order: several parameters share the TextView type, so a swap would
      // still compile.
      return new MyItemAvatarFrameMineBinding((ConstraintLayout) rootView, btnTakeOff, btnWare,
          guideline, ivFrame, midLine, dateTv, titleTv);
    }
    // id still holds the ID of the failed lookup here, for example mid_line if all the views
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the floating listen layout: a background view, a cover image, a close image and a
 * play-state image, all under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind resolves the four ids in order and constructs the binding only if every one
 * is present. The first absent id is named in a NullPointerException.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;

public final class CommonListenFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any kind carrying the id bg_view satisfies bind.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView coverIv;

  /**
   * Bound from the id paly_close_iv. The layout id must keep that exact spelling for
   * R.id.paly_close_iv to resolve.
   */
  @NonNull
  public final ImageView palyCloseIv;

  @NonNull
  public final ImageView playStateIv;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private CommonListenFloatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView coverIv, @NonNull ImageView palyCloseIv, @NonNull ImageView playStateIv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverIv = coverIv;
    this.palyCloseIv = palyCloseIv;
    this.playStateIv = playStateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static CommonListenFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListenFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params; the root stays detached unless the flag below
    // asks otherwise.
    View root = inflater.inflate(R.layout.common_listen_float_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListenFloatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order bg_view, cover_iv, paly_close_iv, play_state_iv. If both cover_iv and
    // play_state_iv are missing, the message names cover_iv.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.paly_close_iv;
      ImageView palyCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (palyCloseIv == null) {
        break missingId;
      }

      id = R.id.play_state_iv;
      ImageView playStateIv = ViewBindings.findChildViewById(rootView, id);
      if (playStateIv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four lookups succeed; any other root
      // type throws ClassCastException.
      return new CommonListenFloatLayoutBinding((ConstraintLayout) rootView, bgView, coverIv,
          palyCloseIv, playStateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

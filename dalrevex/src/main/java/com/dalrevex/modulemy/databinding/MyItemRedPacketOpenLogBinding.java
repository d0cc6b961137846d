/*
 * Holds direct references to one my_item_red_packet_open_log row: an AvatarFrameView and amount,
 * name and time texts under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the four children by id and returns the immutable holder, or throws a
 * NullPointerException naming the first child not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulemy.R;

public final class MyItemRedPacketOpenLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AvatarFrameView, so bind assigns the found view to this type and a view of another
   * class under avatar_frame_view fails there with ClassCastException.
   */
  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MyItemRedPacketOpenLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRedPacketOpenLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRedPacketOpenLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; with attach true it would return the parent, not the row
    // root that bind searches and casts.
    View root = inflater.inflate(R.layout.my_item_red_packet_open_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRedPacketOpenLogBinding bind(@NonNull View rootView) {
    int id;
    // Four ordered lookups share one error exit; id is overwritten before each search so it
    // matches the lookup that broke out.
    missingId: {
      id = R.ViewIds.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MyItemRedPacketOpenLogBinding((ConstraintLayout) rootView, avatarFrameView,
          tvAmount, tvName, tvTime);
    }
    // With avatar_frame_view missing, the very first check breaks, so the message names it even if
    // the other three are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of layout my_dialog_red_packet_preview in one object: inflate builds the view
 * tree and hands its root to bind, which finds the five required child views by id and stores them
 * in final fields. Callers then reach the child views through those fields and the whole tree
 * through getRoot. If a child is absent, bind stops at the first missing one and throws instead of
 * returning a partial binding, so every public field of an instance is non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulemy.R;

public final class MyDialogRedPacketPreviewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvOpenRedPacket;

  @NonNull
  public final TextView tvSeeLuck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private MyDialogRedPacketPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull ImageView btnClose,
      @NonNull TextView tvOpenRedPacket, @NonNull TextView tvSeeLuck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.btnClose = btnClose;
    this.tvOpenRedPacket = tvOpenRedPacket;
    this.tvSeeLuck = tvSeeLuck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is the FrameLayout at the top of the inflated tree, and it is the view to show or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static MyDialogRedPacketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogRedPacketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding follows, under the caller's flag.
    View root = inflater.inflate(R.layout.my_dialog_red_packet_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it; the
      // view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogRedPacketPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, which skips the constructor and leaves id at
    // the missing view's id.
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_open_red_packet;
      TextView tvOpenRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_see_luck;
      TextView tvSeeLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeLuck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type gives a
      // ClassCastException.
      return new MyDialogRedPacketPreviewBinding((FrameLayout) rootView, avatarFrameView, btnClose,
          tvOpenRedPacket, tvSeeLuck, tvTitle);
    }
    // For example, if btn_close is missing, id is R.id.btn_close here and its resource name goes
    // into the message; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

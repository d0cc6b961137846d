/*
 * Holds direct references to one my_item_red_packet_my_opened row: an AvatarFrameView for the
 * author plus amount, book name, name, tag and time texts. Callers get a holder from inflate,
 * which creates the tree and delegates, or from bind when they already have a root view. bind
 * resolves all six children and either returns the holder or throws for the first child it cannot
 * find.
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

public final class MyItemRedPacketMyOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the shared AvatarFrameView widget, so the view with this id must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AvatarFrameView ivAuthorAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private MyItemRedPacketMyOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView ivAuthorAvatar, @NonNull TextView tvAmount,
      @NonNull TextView tvBookName, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.tvAmount = tvAmount;
    this.tvBookName = tvBookName;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRedPacketMyOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRedPacketMyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row root; a true attachToParent is
    // honoured by addView instead.
    View root = inflater.inflate(R.layout.my_item_red_packet_my_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRedPacketMyOpenedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the error path; because id is assigned
    // just before each search, it names the failing view.
    missingId: {
      id = R.ViewIds.iv_author_avatar;
      AvatarFrameView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when iv_author_avatar through tv_time were all found; the root must be a
      // ConstraintLayout for the cast.
      return new MyItemRedPacketMyOpenedBinding((ConstraintLayout) rootView, ivAuthorAvatar,
          tvAmount, tvBookName, tvName, tvTag, tvTime);
    }
    // For example, if only tv_tag is missing, the first four checks pass, the fifth breaks, and
    // the message names tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

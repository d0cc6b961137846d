/*
 * Holds direct references to the six views of one my_item_red_packet layout: a snatch button, a
 * novel cover image, and content, countdown, member and title texts under a ConstraintLayout root.
 * inflate creates the tree and bind resolves each child by id. The holder is built only when all
 * six exist; otherwise a NullPointerException names the first absent view. The fields are final,
 * so a holder keeps the views it was bound to.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSnatch;

  @NonNull
  public final ImageView ivNovelCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTitle;

  private MyItemRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSnatch,
      @NonNull ImageView ivNovelCover, @NonNull TextView tvContent, @NonNull TextView tvCountdown,
      @NonNull TextView tvMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSnatch = btnSnatch;
    this.ivNovelCover = ivNovelCover;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvMember = tvMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching is left to addView below;
    // inflating with attach set to true would return the parent instead of the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.my_item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Search order is btn_snatch, iv_novel_cover, tv_content, tv_countdown, tv_member, tv_title;
    // only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.ViewIds.btn_snatch;
      Button btnSnatch = ViewBindings.findChildViewById(rootView, id);
      if (btnSnatch == null) {
        break missingId;
      }

      id = R.ViewIds.iv_novel_cover;
      ImageView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.ViewIds.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six references are non-null at this point; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MyItemRedPacketBinding((ConstraintLayout) rootView, btnSnatch, ivNovelCover,
          tvContent, tvCountdown, tvMember, tvTitle);
    }
    // With tv_countdown missing, id was last set to tv_countdown before the break, so that name is
    // the one turned into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel_header_booklist_detail layout to typed fields. The layout's LinearLayout root
 * holds an AvatarFrameView, an inner LinearLayout and five text views. inflate builds the tree and
 * hands it to bind. bind looks up all seven views in a set order and returns a binding only if
 * none is missing; otherwise it throws an exception naming the first absent one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulenovel.R;

public final class NovelHeaderBooklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind constructs instances, and it does so after confirming that every view is present.
   */
  private NovelHeaderBooklistDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull AvatarFrameView avatarFrameView, @NonNull LinearLayout layoutInfo,
      @NonNull TextView descTv, @NonNull TextView editTv, @NonNull TextView nameTv,
      @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.avatarFrameView = avatarFrameView;
    this.layoutInfo = layoutInfo;
    this.descTv = descTv;
    this.editTv = editTv;
    this.nameTv = nameTv;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelHeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below only on request, and a null parent
    // there causes addView to throw.
    View root = inflater.inflate(R.layout.novel_header_booklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderBooklistDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported. For example, without avatar_frame_view the error
      // names it even if tv_title is also gone.
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all seven lookups have passed.
      return new NovelHeaderBooklistDetailBinding((LinearLayout) rootView, avatarFrameView,
          layoutInfo, descTv, editTv, nameTv, subTv, titleTv);
    }
    // The resource name makes the message readable; the thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

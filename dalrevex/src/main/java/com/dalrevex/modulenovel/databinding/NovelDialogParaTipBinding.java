/*
 * Binds the novel_dialog_para_tip layout, a LinearLayout root holding a comment image and a
 * dubbing image. inflate creates the tree and calls bind, which returns a binding only when both
 * images are found beneath the root.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogParaTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final ImageView dubbingIv;

  private NovelDialogParaTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentIv,
      @NonNull ImageView dubbingIv) {
    this.rootView = rootView;
    this.commentIv = commentIv;
    this.dubbingIv = dubbingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogParaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogParaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent without being attached, then attached by hand only when
    // asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.novel_dialog_para_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogParaTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewId.iv_comment;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      // This point is reached only once iv_comment was found, so a layout missing both images
      // reports iv_comment.
      id = R.ViewId.iv_dubbing;
      ImageView dubbingIv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new NovelDialogParaTipBinding((LinearLayout) rootView, commentIv, dubbingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

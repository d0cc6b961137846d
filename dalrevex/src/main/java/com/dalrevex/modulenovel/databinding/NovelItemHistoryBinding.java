/*
 * Binds a history row laid out in a RelativeLayout, exposing a poster ImageFilterView, an
 * ImageView field named rlDelete and three text views. Callers get an instance from either inflate
 * method or from bind directly. bind fetches the five children in order and constructs the binding
 * only when each is present; otherwise it throws.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final ImageView rlDelete;

  @NonNull
  public final TextView tvShell;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NovelItemHistoryBinding(@NonNull RelativeLayout root, @NonNull ImageFilterView ivPoster,
      @NonNull ImageView rlDelete, @NonNull TextView tvShell, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPoster = ivPoster;
    this.rlDelete = rlDelete;
    this.tvShell = tvShell;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the root to the
    // parent only if attachToParent is set, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.novel_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a failed lookup leaves it pointing at that view.
    // If tv_shell is missing, the message names tv_shell, and tv_time and tv_title are not
    // searched.
    missingId: {
      id = R.ViewId.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.ViewId.rl_delete;
      ImageView rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.ViewId.tv_shell;
      TextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.ViewId.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is of another type.
      return new NovelItemHistoryBinding((RelativeLayout) rootView, ivPoster, rlDelete, tvShell,
          tvTime, tvTitle);
    }
    // The numeric ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

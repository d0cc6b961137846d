/*
 * Inflates the novel_dialog_list_item_option layout and binds two LinearLayout rows, a cancel text
 * view and a title text view under a LinearLayout root. bind looks up the four children by their
 * R.id values in order, then constructs the binding. A missing child stops binding and is reported
 * by resource name in a NullPointerException.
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

import com.dalrevex.modulenovel.R;

public final class NovelDialogListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogListItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDelete,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the inflated root. addView below attaches
    // only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListItemOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup; after a break it still holds the id of the view that was
      // null.
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout root view; other types throw ClassCastException.
      return new NovelDialogListItemOptionBinding((LinearLayout) rootView, llComment, llDelete,
          tvCancel, tvTitle);
    }
    // getResourceName yields the full resource name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

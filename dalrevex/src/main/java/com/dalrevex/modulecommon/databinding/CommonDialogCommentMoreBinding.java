/*
 * Holds typed references to the views of the comment "more" dialog: a LinearLayout root, five text
 * options and a cancel button. Callers either use inflate, which builds the tree and then calls
 * bind, or pass an existing root straight to bind. Either way, every field is set once in the
 * constructor and never changes.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;

/** Typed handles for common_dialog_comment_more, as the view-binding generator writes them. */
public final class CommonDialogCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView reportTv;

  private CommonDialogCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView addBlackTv,
      @NonNull TextView attentionTv, @NonNull Button cancelBtn, @NonNull TextView deleteTv,
      @NonNull TextView editTv, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.addBlackTv = addBlackTv;
    this.attentionTv = attentionTv;
    this.cancelBtn = cancelBtn;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so bind receives
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.common_dialog_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCommentMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a failed lookup can name exactly that view.
    int id;
    // Any lookup that comes back null breaks out of this block to the throw below. The constructor
    // runs only when all six views are found.
    missingId: {
      id = R.id.add_black_tv;
      TextView addBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (addBlackTv == null) {
        break missingId;
      }
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }
      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }
      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new CommonDialogCommentMoreBinding((LinearLayout) rootView, addBlackTv, attentionTv,
          cancelBtn, deleteTv, editTv, reportTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

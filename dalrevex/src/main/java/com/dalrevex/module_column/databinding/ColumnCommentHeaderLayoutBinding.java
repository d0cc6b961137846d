/*
 * Exposes the comment section header, a title plus a radio group and three radio buttons, as typed
 * fields over a ConstraintLayout root. Instances come from inflate or bind; bind resolves the
 * children one by one and throws, naming the first missing id.
 * ColumnArticleDetailHeaderLayoutBinding also calls bind on its comment_select_cl subtree, so
 * these views must be present inside that subtree wherever it is included.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView commentTitleTv;

  /**
   * Bound from the id commnet_select_rg, not from an id that matches the field name.
   */
  @NonNull
  public final RadioGroup commentSelectRg;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton newRbtn;

  @NonNull
  public final RadioButton oldRbtn;

  private ColumnCommentHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView commentTitleTv,
      @NonNull RadioGroup commentSelectRg, @NonNull RadioButton hotRbtn,
      @NonNull RadioButton newRbtn, @NonNull RadioButton oldRbtn) {
    this.rootView = rootView;
    this.layout = layout;
    this.commentTitleTv = commentTitleTv;
    this.commentSelectRg = commentSelectRg;
    this.hotRbtn = hotRbtn;
    this.newRbtn = newRbtn;
    this.oldRbtn = oldRbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException and
      // never reaches the missing-view message. No break comes before the first assignment to id,
      // which keeps the error path well defined.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.ViewIds.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.commnet_select_rg;
      RadioGroup commentSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectRg == null) {
        break missingId;
      }

      id = R.ViewIds.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.ViewIds.new_rbtn;
      RadioButton newRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newRbtn == null) {
        break missingId;
      }

      id = R.ViewIds.old_rbtn;
      RadioButton oldRbtn = ViewBindings.findChildViewById(rootView, id);
      if (oldRbtn == null) {
        break missingId;
      }

      // Both rootView and layout receive the same ConstraintLayout.
      return new ColumnCommentHeaderLayoutBinding((ConstraintLayout) rootView, layout,
          commentTitleTv, commentSelectRg, hotRbtn, newRbtn, oldRbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

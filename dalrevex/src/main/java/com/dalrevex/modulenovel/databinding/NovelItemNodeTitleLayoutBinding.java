/*
 * Binds the novel_item_node_title_layout tree, a ConstraintLayout root with three children looked
 * up by id. The root is stored twice, as rootLayout and as the public layout field, so callers can
 * reach it through getRoot or directly. bind throws a NullPointerException naming the first child
 * id it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemNodeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final TextView nodeTitleText;

  /**
   * The same object as rootLayout, taken from rootView by a cast rather than found by id, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  private NovelItemNodeTitleLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView arrowView, @NonNull TextView messageCountText,
      @NonNull TextView nodeTitleText, @NonNull ConstraintLayout layout) {
    this.rootLayout = rootLayout;
    this.arrowView = arrowView;
    this.messageCountText = messageCountText;
    this.nodeTitleText = nodeTitleText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root; attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_node_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNodeTitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If arrow_iv is absent, id already holds its value when the block is left, so the error
      // names arrow_iv.
      id = R.ViewId.arrow_iv;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.ViewId.message_count_tv;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      id = R.ViewId.node_title_tv;
      TextView nodeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nodeTitleText == null) {
        break missingId;
      }

      // This cast and the one in the constructor call fail with ClassCastException, not the
      // missing-view error, when the root is another type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new NovelItemNodeTitleLayoutBinding((ConstraintLayout) rootView, arrowView,
          messageCountText, nodeTitleText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three TextView items of the layout R.layout.forumn_dialog_forum_select_bubble, whose root
 * is a LinearLayout. inflate creates that layout and passes its root to bind. bind checks item1,
 * item2 and item3 in that order and stops at the first one missing.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.moduleforum.R;

public final class ForumnDialogForumSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names add a Tv suffix to the layout ids: item1Tv comes from R.id.item1, and likewise for
   * the other two.
   */
  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final TextView item2Tv;

  @NonNull
  public final TextView item3Tv;

  private ForumnDialogForumSelectBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item1Tv, @NonNull TextView item2Tv, @NonNull TextView item3Tv) {
    this.rootView = rootView;
    this.item1Tv = item1Tv;
    this.item2Tv = item2Tv;
    this.item3Tv = item3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumnDialogForumSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumnDialogForumSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself rather than parent; when attaching is
    // requested, the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.forumn_dialog_forum_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumnDialogForumSelectBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If item2 is absent, item1 has already been found but is discarded. id holds item2 when the
    // block is left, so the message names item2.
    missingId: {
      id = R.id.item1;
      TextView item1Tv = ViewBindings.findChildViewById(rootView, id);
      if (item1Tv == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2Tv = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3Tv = ViewBindings.findChildViewById(rootView, id);
      if (item3Tv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a view with all three ids under a different root type
      // still fails with ClassCastException.
      return new ForumnDialogForumSelectBubbleBinding((LinearLayout) rootView, item1Tv, item2Tv,
          item3Tv);
    }
    // Converts the id to its resource name only on this failure path, producing a message such as
    // the package, type and entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

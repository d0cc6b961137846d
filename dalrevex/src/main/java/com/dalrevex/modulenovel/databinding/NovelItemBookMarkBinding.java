/*
 * Holds direct references to the views of the novel_item_book_mark layout: a LinearLayout root
 * containing a check box and two text views. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up each child by id and stops at the first one it cannot find, throwing
 * a NullPointerException. Otherwise it builds the holder through the private constructor. Because
 * that constructor is called only after every lookup succeeded, each public view field refers to a
 * found view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView markTitleTv;

  @NonNull
  public final TextView timeTv;

  private NovelItemBookMarkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView markTitleTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.markTitleTv = markTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into layout
    // params, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params from the root's
    // attributes without attaching, so the returned View is the layout root. Attaching happens
    // separately below, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.novel_item_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBookMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mark_title_tv;
      TextView markTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (markTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new NovelItemBookMarkBinding((LinearLayout) rootView, checkBox, markTitleTv, timeTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, when only the time view is absent, the name ends in id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

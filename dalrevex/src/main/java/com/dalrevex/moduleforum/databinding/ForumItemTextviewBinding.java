/*
 * Wraps a layout whose root is a single TextView, so the binding has no child fields and getRoot
 * returns that TextView directly. inflate creates R.layout.forum_item_textview and passes its root
 * to bind, which only checks for null and casts.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.moduleforum.R;

public final class ForumItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ForumItemTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemTextviewBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this null test and the cast below. The
    // cast throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ForumItemTextviewBinding((TextView) rootView);
  }
}

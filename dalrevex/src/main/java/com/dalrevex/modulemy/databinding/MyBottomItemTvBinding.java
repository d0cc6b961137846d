/*
 * Wraps the my_bottom_item_tv layout, whose root is itself the only view the binding exposes, so
 * bind performs no child lookups.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulemy.R;

import java.util.Objects;

public final class MyBottomItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private MyBottomItemTvBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBottomItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBottomItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_bottom_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBottomItemTvBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message "rootView",
    // before the casts are reached.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the TextView, so textView and the value from getRoot are the same object;
    // a root of another type fails with a ClassCastException.
    TextView textView = (TextView) rootView;

    return new MyBottomItemTvBinding((TextView) rootView, textView);
  }
}

package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * <p>Use the {@link #bind} method to bind a new instance of
 * this class to a view hierarchy that already exists.</p>
 *
 * <p>To get the root View from an instance of this class,
 * use {@link #getRoot()}.</p>
 */
public final class NovelItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private NovelItemTextviewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout consists of a single TextView, so no child lookups are needed.
    View root = inflater.inflate(R.layout.novel_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemTextviewBinding bind(@NonNull View rootView) {
    // bind can be called directly. No child lookup runs to fail first, so a null root is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and textView are the same object. A root of another type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new NovelItemTextviewBinding((TextView) rootView, textView);
  }
}

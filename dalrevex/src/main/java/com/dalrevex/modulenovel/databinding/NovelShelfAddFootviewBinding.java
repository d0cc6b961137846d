/*
 * Binds a layout made of a single TextView with no named children, so the binding holds only its
 * root. inflate produces the view and passes it to bind, which checks for null and then casts it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

public final class NovelShelfAddFootviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NovelShelfAddFootviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShelfAddFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShelfAddFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used for layout params. addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_shelf_add_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShelfAddFootviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NovelShelfAddFootviewBinding((TextView) rootView);
  }
}

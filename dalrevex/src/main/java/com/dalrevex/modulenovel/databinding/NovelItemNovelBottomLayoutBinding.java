/*
 * Wraps novel_item_novel_bottom_layout, whose whole tree is a single TextView, so bind does no id
 * lookups and exposes that one view both as the root and as contentText.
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

public final class NovelItemNovelBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootText;

  @NonNull
  public final TextView contentText;

  private NovelItemNovelBottomLayoutBinding(@NonNull TextView rootText,
      @NonNull TextView contentText) {
    this.rootText = rootText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static NovelItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_novel_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNovelBottomLayoutBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException whose message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentText and the root are one object, so a change through either field shows in both. A
    // root that is not a TextView throws ClassCastException.
    TextView contentText = (TextView) rootView;

    return new NovelItemNovelBottomLayoutBinding((TextView) rootView, contentText);
  }
}

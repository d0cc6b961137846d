/*
 * Binds a layout whose root is itself a single TextView with no children to look up. For that
 * reason bind only checks for null and casts, and getRoot is the only access to the view.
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

public final class NovelItemSpeakerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NovelItemSpeakerLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static NovelItemSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_speaker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemSpeakerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is bind's only explicit guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new NovelItemSpeakerLayoutBinding((TextView) rootView);
  }
}

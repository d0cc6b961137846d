/*
 * Wraps novel_header_tag_layout: a RelativeLayout root holding a "more" text view and an
 * XQMUIFloatLayout of tags. Callers obtain it through inflate or bind, and bind verifies both
 * children exist before the constructor runs. The holder is therefore complete or not created at
 * all, and a missing child raises an exception naming its id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulenovel.R;

public final class NovelHeaderTagLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, the type fixed by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moreTagText;

  @NonNull
  public final XQMUIFloatLayout tagFloatLayout;

  private NovelHeaderTagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moreTagText, @NonNull XQMUIFloatLayout tagFloatLayout) {
    this.rootView = rootView;
    this.moreTagText = moreTagText;
    this.tagFloatLayout = tagFloatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it is what gets returned and bound. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.novel_header_tag_layout, parent, false);
    // parent has to be non-null here, since a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // tag_more_tv is checked before tag_qfl, so if both are absent the error names tag_more_tv. id
    // always holds the id of the lookup that broke out.
    missingId: {
      id = R.id.tag_more_tv;
      TextView moreTagText = ViewBindings.findChildViewById(rootView, id);
      if (moreTagText == null) {
        break missingId;
      }

      id = R.id.tag_qfl;
      XQMUIFloatLayout tagFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFloatLayout == null) {
        break missingId;
      }

      // Runs only when both children exist. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NovelHeaderTagLayoutBinding((RelativeLayout) rootView, moreTagText,
          tagFloatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

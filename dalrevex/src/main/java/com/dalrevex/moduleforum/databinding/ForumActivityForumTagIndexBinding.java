/*
 * Binds the tag index layout's root ConstraintLayout and four child views into final fields: a
 * title bar, a tab indicator, a text view and a ViewPager2. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or they can pass an already inflated root
 * straight to bind. bind looks up each child by id and throws if one is absent, so a constructed
 * binding never holds a null view.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.moduleforum.R;

public final class ForumActivityForumTagIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final CommonMagicIndicator magicIndicator;

  @NonNull
  public final TextView softText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind after every child has been found.
   */
  private ForumActivityForumTagIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull CommonMagicIndicator magicIndicator,
      @NonNull TextView softText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.softText = softText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityForumTagIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityForumTagIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and the false flag makes it
    // return the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.forum_activity_forum_tag_index, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityForumTagIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup. For example, if barView resolves but magic_indicator
    // does not, the error names magic_indicator, and soft_tv and viewpager are never checked.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      CommonMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.soft_tv;
      TextView softText = ViewBindings.findChildViewById(rootView, id);
      if (softText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ForumActivityForumTagIndexBinding((ConstraintLayout) rootView, titleBar,
          magicIndicator, softText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

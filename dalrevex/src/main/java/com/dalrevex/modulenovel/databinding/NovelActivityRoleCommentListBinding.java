/*
 * Binds a layout with a LinearLayout root and two required descendants, a FragmentContainerView
 * and a CommonTitleBarView, which it exposes as final fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the two views by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always carries
 * both views.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityRoleCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CommonTitleBarView titleBarView;

  /**
   * Private; only bind calls it, once both lookups have succeeded.
   */
  private NovelActivityRoleCommentListBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView container, @NonNull CommonTitleBarView titleBarView) {
    this.root = root;
    this.container = container;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityRoleCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRoleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; attaching is left to the
    // addView step below.
    View root = inflater.inflate(R.layout.novel_activity_role_comment_list, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRoleCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If container is missing, id still holds container's value at the break, title_bar_view is
    // never looked up, and the thrown message names container.
    missingId: {
      id = R.ViewId.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewId.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NovelActivityRoleCommentListBinding((LinearLayout) rootView, container,
          titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

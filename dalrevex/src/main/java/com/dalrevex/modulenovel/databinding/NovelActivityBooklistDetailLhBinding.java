/*
 * Gives typed access to the three required views of novel_activity_booklist_detail_lh, which are a
 * title bar, a floating add button and a SmartRecyclerView, under a RelativeLayout root. inflate
 * builds the tree and calls bind. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityBooklistDetailLhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FloatingActionButton booklistAdd;

  @NonNull
  public final SmartRecyclerView commentSrv;

  private NovelActivityBooklistDetailLhBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull FloatingActionButton booklistAdd,
      @NonNull SmartRecyclerView commentSrv) {
    this.rootView = rootView;
    this.barView = barView;
    this.booklistAdd = booklistAdd;
    this.commentSrv = commentSrv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own top view for bind, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.novel_activity_booklist_detail_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBooklistDetailLhBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If barView and booklist_add are found but comment_srv is not, id ends as R.id.comment_srv
    // and the exception message carries its resource name.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.booklist_add;
      FloatingActionButton booklistAdd = ViewBindings.findChildViewById(rootView, id);
      if (booklistAdd == null) {
        break missingId;
      }

      id = R.id.comment_srv;
      SmartRecyclerView commentSrv = ViewBindings.findChildViewById(rootView, id);
      if (commentSrv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed; a root of another
      // type throws ClassCastException.
      return new NovelActivityBooklistDetailLhBinding((RelativeLayout) rootView, barView,
          booklistAdd, commentSrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

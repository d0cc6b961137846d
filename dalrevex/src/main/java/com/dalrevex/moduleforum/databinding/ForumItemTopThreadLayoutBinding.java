/*
 * Binds the one title TextView of a top-thread list item whose root is a RelativeLayout. inflate
 * creates R.layout.forum_item_top_thread_layout and hands its root to bind. bind looks up
 * thread_title_tv and either builds the binding or throws, naming that id.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.moduleforum.R;

public final class ForumItemTopThreadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView threadTitleTv;

  private ForumItemTopThreadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView threadTitleTv) {
    this.rootView = rootView;
    this.threadTitleTv = threadTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root rather than parent, which bind needs. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.forum_item_top_thread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup the labeled block has one exit: if thread_title_tv is absent, id
    // already holds it for the message below.
    missingId: {
      id = R.id.thread_title_tv;
      TextView threadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a view whose root has another type throws
      // ClassCastException even when the title view is found.
      return new ForumItemTopThreadLayoutBinding((RelativeLayout) rootView, threadTitleTv);
    }
    // Turns the numeric id into its resource name for the message; reached only when the lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forum home fragment layout, a FrameLayout root holding a floating add button and a
 * list. inflate creates the tree and passes it to bind. bind finds each of the two children by id
 * and throws on the first missing one.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

/**
 * A view binding for layout forum_fragment_home_layout.
 */
public final class ForumFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton forumAdd;

  @NonNull
  public final SmartRecyclerView srv;

  private ForumFragmentHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton forumAdd, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.forumAdd = forumAdd;
    this.srv = srv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.forum_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.forum_add;
      // forum_add is checked first. If it is missing, srv is not searched at all.
      FloatingActionButton forumAdd = ViewBindings.findChildViewById(rootView, id);
      if (forumAdd == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed. A wrong root type gives
      // ClassCastException.
      return new ForumFragmentHomeLayoutBinding((FrameLayout) rootView, forumAdd, srv);
    }
    // Example: forum_add is found but srv is absent, so id is R.id.srv and the message ends with a
    // name of the form package:id/srv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

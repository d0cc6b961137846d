/*
 * Binds the forum index fragment layout, whose root is a CustomSwipeRefreshLayout holding an app
 * bar, a banner, a radio filter row, an add button and a list. inflate builds the tree and hands
 * it to bind. bind makes ten id lookups in a fixed order, with a cast of the root placed midway.
 * The first missing view, or a root of the wrong type, stops construction before any binding
 * exists. The resulting object exposes each view directly.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.CustomSwipeRefreshLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

/**
 * A view binding for layout forum_fragment_index.
 */
public final class ForumFragmentIndexBinding implements ViewBinding {
  /**
   * Same object as forum. Both come from casting the root passed to bind.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final RadioButton allRbtn;

  @NonNull
  public final RadioButton attentionRbtn;

  @NonNull
  public final SkinCoordinatorLayout cl;

  @NonNull
  public final RadioGroup commnetSelectRg;

  /**
   * Not looked up by id, because the root itself is this view.
   */
  @NonNull
  public final CustomSwipeRefreshLayout forum;

  @NonNull
  public final FloatingActionButton forumAdd;

  @NonNull
  public final ADBannerView headerAdbv;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final CustomQMUILinearLayout topQmuill;

  private ForumFragmentIndexBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout abl, @NonNull RadioButton allRbtn, @NonNull RadioButton attentionRbtn,
      @NonNull SkinCoordinatorLayout cl, @NonNull RadioGroup commnetSelectRg,
      @NonNull CustomSwipeRefreshLayout forum, @NonNull FloatingActionButton forumAdd,
      @NonNull ADBannerView headerAdbv, @NonNull RadioButton hotRbtn, @NonNull SmartRecyclerView srv,
      @NonNull CustomQMUILinearLayout topQmuill) {
    this.rootView = rootView;
    this.abl = abl;
    this.allRbtn = allRbtn;
    this.attentionRbtn = attentionRbtn;
    this.cl = cl;
    this.commnetSelectRg = commnetSelectRg;
    this.forum = forum;
    this.forumAdd = forumAdd;
    this.headerAdbv = headerAdbv;
    this.hotRbtn = hotRbtn;
    this.srv = srv;
    this.topQmuill = topQmuill;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null, since addView is called on it afterward.
    View root = inflater.inflate(R.layout.forum_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentIndexBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, and each one writes id before searching. The failure message
      // therefore names the first view that is absent, and views after it are not searched.
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.all_rbtn;
      RadioButton allRbtn = ViewBindings.findChildViewById(rootView, id);
      if (allRbtn == null) {
        break missingId;
      }

      id = R.id.attention_rbtn;
      RadioButton attentionRbtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionRbtn == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The RadioGroup id is spelled commnet_select_rg, and the field keeps that spelling.
      id = R.id.commnet_select_rg;
      RadioGroup commnetSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commnetSelectRg == null) {
        break missingId;
      }

      // This cast sits between lookups. A wrong root type throws ClassCastException here, after
      // the five views before it are found and before forum_add is searched.
      CustomSwipeRefreshLayout forum = (CustomSwipeRefreshLayout) rootView;

      id = R.id.forum_add;
      FloatingActionButton forumAdd = ViewBindings.findChildViewById(rootView, id);
      if (forumAdd == null) {
        break missingId;
      }

      // The banner is resolved like any other child. An absent banner stops bind just as a missing
      // list would.
      id = R.id.header_adbv;
      ADBannerView headerAdbv = ViewBindings.findChildViewById(rootView, id);
      if (headerAdbv == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means all ten ids were found.
      id = R.id.top_qmuill;
      CustomQMUILinearLayout topQmuill = ViewBindings.findChildViewById(rootView, id);
      if (topQmuill == null) {
        break missingId;
      }

      // The same root is cast again for rootView. This repeats the earlier cast, so it cannot fail
      // once forum was assigned.
      return new ForumFragmentIndexBinding((CustomSwipeRefreshLayout) rootView, abl, allRbtn,
          attentionRbtn, cl, commnetSelectRg, forum, forumAdd, headerAdbv, hotRbtn, srv, topQmuill);
    }
    // Example: abl through hot_rbtn are found but srv is absent, so id is R.id.srv and top_qmuill
    // is never searched. getResourceName turns that id into a name of the form package:id/srv for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

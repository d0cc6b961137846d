/*
 * Holds typed references to the book list detail layout: a ConstraintLayout root containing a
 * title bar, a SmartRecyclerView, a floating add button, an add-to-shelf button, a bottom
 * LinearLayout and three CenterTextView fields. inflate creates the tree from
 * novel_activity_booklist_detail and passes its root to bind, which finds the eight views by id
 * and throws on the first one missing. An instance therefore exists only when all eight were
 * found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

public final class NovelActivityBooklistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addshelfBtn;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FloatingActionButton booklistAdd;

  @NonNull
  public final LinearLayout booklistBottomLl;

  @NonNull
  public final CenterTextView collectionTv;

  @NonNull
  public final CenterTextView commentTv;

  @NonNull
  public final CenterTextView likeTv;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * All eight child parameters arrive already resolved by bind; the constructor only stores them.
   */
  private NovelActivityBooklistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addshelfBtn, @NonNull CommonTitleBarView barView,
      @NonNull FloatingActionButton booklistAdd, @NonNull LinearLayout booklistBottomLl,
      @NonNull CenterTextView collectionTv, @NonNull CenterTextView commentTv,
      @NonNull CenterTextView likeTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.addshelfBtn = addshelfBtn;
    this.barView = barView;
    this.booklistAdd = booklistAdd;
    this.booklistBottomLl = booklistBottomLl;
    this.collectionTv = collectionTv;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent.
    // Attaching by hand next gives the same parent but keeps root usable by bind. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.novel_activity_booklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBooklistDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order from addshelf_btn to srv. The first null breaks to the
    // error path with id still holding its value, so the message names that view only, even if
    // later ones are absent too.
    missingId: {
      id = R.id.addshelf_btn;
      Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (addshelfBtn == null) {
        break missingId;
      }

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

      id = R.id.booklist_bottom_ll;
      LinearLayout booklistBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (booklistBottomLl == null) {
        break missingId;
      }

      id = R.id.collection_tv;
      CenterTextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      CenterTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      CenterTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new NovelActivityBooklistDetailBinding((ConstraintLayout) rootView, addshelfBtn,
          barView, booklistAdd, booklistBottomLl, collectionTv, commentTv, likeTv, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

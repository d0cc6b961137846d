/*
 * Wraps the inflated novel_layout_listen layout and exposes its ten required child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and hand the result to bind. bind looks up every child in a fixed order, casts the root
 * to FrameLayout, and either builds the binding or throws a NullPointerException naming the first
 * child it could not find. An instance is immutable once built and only references views of the
 * inflated hierarchy.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class NovelLayoutListenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final ImageView ivListenLast;

  @NonNull
  public final ImageView ivListenNext;

  @NonNull
  public final ImageView ivListenPlay;

  @NonNull
  public final IndicatorSeekBar listenBar;

  @NonNull
  public final ConstraintLayout listenCl;

  @NonNull
  public final TextView listenTimingTv;

  @NonNull
  public final TextView slowTv;

  @NonNull
  public final RecyclerView styleRv;

  private NovelLayoutListenBinding(@NonNull FrameLayout rootView, @NonNull TextView exitTv,
      @NonNull TextView fastTv, @NonNull ImageView ivListenLast, @NonNull ImageView ivListenNext,
      @NonNull ImageView ivListenPlay, @NonNull IndicatorSeekBar listenBar,
      @NonNull ConstraintLayout listenCl, @NonNull TextView listenTimingTv,
      @NonNull TextView slowTv, @NonNull RecyclerView styleRv) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.fastTv = fastTv;
    this.ivListenLast = ivListenLast;
    this.ivListenNext = ivListenNext;
    this.ivListenPlay = ivListenPlay;
    this.listenBar = listenBar;
    this.listenCl = listenCl;
    this.listenTimingTv = listenTimingTv;
    this.slowTv = slowTv;
    this.styleRv = styleRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the inflater returns the layout's own root, which
    // bind needs, rather than parent; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.novel_layout_listen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutListenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    // A null lookup breaks straight out of this block, so every later lookup is skipped. For
    // example, if exit_tv exists but fast_tv does not, the block exits right after the fast_tv
    // lookup with id set to R.ViewId.fast_tv.
    missingId: {
      id = R.ViewId.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.ViewId.fast_tv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      id = R.ViewId.iv_listen_last;
      ImageView ivListenLast = ViewBindings.findChildViewById(rootView, id);
      if (ivListenLast == null) {
        break missingId;
      }

      id = R.ViewId.iv_listen_next;
      ImageView ivListenNext = ViewBindings.findChildViewById(rootView, id);
      if (ivListenNext == null) {
        break missingId;
      }

      id = R.ViewId.iv_listen_play;
      ImageView ivListenPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivListenPlay == null) {
        break missingId;
      }

      id = R.ViewId.listenBar;
      IndicatorSeekBar listenBar = ViewBindings.findChildViewById(rootView, id);
      if (listenBar == null) {
        break missingId;
      }

      id = R.ViewId.listen_cl;
      ConstraintLayout listenCl = ViewBindings.findChildViewById(rootView, id);
      if (listenCl == null) {
        break missingId;
      }

      id = R.ViewId.listen_timing_tv;
      TextView listenTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTimingTv == null) {
        break missingId;
      }

      id = R.ViewId.slow_tv;
      TextView slowTv = ViewBindings.findChildViewById(rootView, id);
      if (slowTv == null) {
        break missingId;
      }

      id = R.ViewId.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the FrameLayout cast of the root happens here,
      // after every child check.
      return new NovelLayoutListenBinding((FrameLayout) rootView, exitTv, fastTv, ivListenLast,
          ivListenNext, ivListenPlay, listenBar, listenCl, listenTimingTv, slowTv, styleRv);
    }
    // Turns the failing id into its full resource name, so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

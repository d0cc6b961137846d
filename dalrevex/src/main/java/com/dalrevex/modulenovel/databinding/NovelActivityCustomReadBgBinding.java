/*
 * Binds the novel_activity_custom_read_bg layout. After inflate builds the tree, bind finds six
 * required children under the LinearLayout root (a title bar, three TextViews and two
 * RecyclerViews) and stores them in final fields. Lookups go in declaration order and stop at the
 * first null, which becomes a NullPointerException carrying that id's resource name. Ids come from
 * R.ViewId.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

/**
 * Both RecyclerView fields are plain lookups; this class sets no adapter or layout manager on
 * either of them.
 */
public final class NovelActivityCustomReadBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final RecyclerView selfBgRv;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final TextView titleSelfTv;

  @NonNull
  public final TextView titleTv;

  private NovelActivityCustomReadBgBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView explainTv,
      @NonNull RecyclerView selfBgRv, @NonNull RecyclerView styleRv, @NonNull TextView titleSelfTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.barView = barView;
    this.explainTv = explainTv;
    this.selfBgRv = selfBgRv;
    this.styleRv = styleRv;
    this.titleSelfTv = titleSelfTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, so the returned
   * binding's root already has that parent. parent cannot be null in that case.
   */
  @NonNull
  public static NovelActivityCustomReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_custom_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in this order. If title_self_tv is missing, the first four succeed, id
    // is left at R.ViewId.title_self_tv, and title_tv is never checked.
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.explain_tv;
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.ViewId.self_bg_rv;
      RecyclerView selfBgRv = ViewBindings.findChildViewById(rootView, id);
      if (selfBgRv == null) {
        break missingId;
      }

      id = R.ViewId.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.ViewId.title_self_tv;
      TextView titleSelfTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfTv == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelActivityCustomReadBgBinding((LinearLayout) rootView, barView, explainTv,
          selfBgRv, styleRv, titleSelfTv, titleTv);
    }
    // Resolves the id to its resource name so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

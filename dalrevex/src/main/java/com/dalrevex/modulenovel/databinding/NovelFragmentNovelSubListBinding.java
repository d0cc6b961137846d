/*
 * Holds typed references to the views of the novel_fragment_novel_sub_list layout, whose
 * RelativeLayout root contains a TextView and a SmartRecyclerView. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds both children by ID or throws naming the first
 * one missing.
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

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentNovelSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelSubTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Private, so every instance is built by bind after both views are found.
   */
  private NovelFragmentNovelSubListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelSubTv, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelSubTv = cancelSubTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentNovelSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentNovelSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params, and the addView below
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_novel_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentNovelSubListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cancle_sub is checked before srv, so when both are missing, the error names cancle_sub.
    missingId: {
      id = R.id.cancle_sub;
      TextView cancelSubTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new NovelFragmentNovelSubListBinding((RelativeLayout) rootView, cancelSubTv,
          recyclerView);
    }
    // Maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

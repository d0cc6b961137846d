/*
 * Binds the novel_activity_special layout, whose root is a LinearLayout, to typed references for
 * its title bar, two CenterTextView children and a SmartRecyclerView. Callers either inflate the
 * layout through one of the inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and either returns a binding
 * holding all four or throws naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

public final class NovelActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CenterTextView commentTv;

  @NonNull
  public final CenterTextView likeTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Only bind calls this, after each child lookup has returned non-null, so every public field is
   * set once and is never null.
   */
  private NovelActivitySpecialBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView barView, @NonNull CenterTextView commentTv,
      @NonNull CenterTextView likeTv, @NonNull SmartRecyclerView recyclerView) {
    this.root = root;
    this.barView = barView;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent; parent
    // is used only to resolve the root's layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.novel_activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivitySpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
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
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; any other root type
      // fails here with ClassCastException instead of the missing-id message.
      return new NovelActivitySpecialBinding((LinearLayout) rootView, barView, commentTv, likeTv,
          recyclerView);
    }
    // id still holds the last id tried, so the message names the first missing view: if like_tv is
    // absent, the barView and comment_tv lookups have passed and R.id.like_tv is the name
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

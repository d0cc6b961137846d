/*
 * Binds the my_activity_reply_feedback layout, rooted in a LinearLayout, to a title bar, a
 * SkinRecyclerView, a type text view and a nested binding for a bottom feedback section. inflate
 * creates the tree and passes the root to bind, which resolves ids in order. The bottom section is
 * found by id like the others, and its view is then handed to
 * CommonBottomFeedbackLayoutBinding.bind so its children are bound through that class. A failed
 * lookup in this class throws with the resource name of the missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyActivityReplyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Holds the nested binding built from the bottom_cl view, not a view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomFeedbackBinding;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView typeTv;

  private MyActivityReplyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView,
      @NonNull CommonBottomFeedbackLayoutBinding bottomFeedbackBinding,
      @NonNull SkinRecyclerView recyclerView, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomFeedbackBinding = bottomFeedbackBinding;
    this.recyclerView = recyclerView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. Attaching, if asked,
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_reply_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // Only bottom_cl's presence is checked here; the contents of that subtree are bound by the
      // nested binding's own bind on the next line.
      id = R.ViewIds.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      CommonBottomFeedbackLayoutBinding bottomFeedbackBinding = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      // The id rv fills the recyclerView field, which is typed as SkinRecyclerView.
      id = R.ViewIds.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new MyActivityReplyFeedbackBinding((LinearLayout) rootView, barView,
          bottomFeedbackBinding, recyclerView, typeTv);
    }
    // The message names only the first id that failed in checking order, so for example a missing
    // type_tv is reported only when barView, bottom_cl and rv were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

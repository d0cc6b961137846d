/*
 * Binds a layout whose root is a CustomQMUILinearLayout containing a TextView and a RecyclerView.
 * inflate passes the new tree to bind, which looks up change_tv and rv under the root and exposes
 * them together with the root. The root appears twice, as getRoot() and as the layout field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecommendLikeBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final CustomQMUILinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  private NovelRecommendLikeBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull TextView changeText, @NonNull CustomQMUILinearLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecommendLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView is called on
    // parent, so it must be non-null.
    View root = inflater.inflate(R.layout.novel_recommend_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendLikeBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      id = R.id.change_tv;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // layout is the root itself, not a child. The cast runs between the two lookups, so a root
      // of another type fails here with ClassCastException after change_tv is found but before rv
      // is checked.
      CustomQMUILinearLayout layout = (CustomQMUILinearLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NovelRecommendLikeBinding((CustomQMUILinearLayout) rootView, changeText, layout,
          recyclerView);
    }
    // This line is reached only through a break. The resource name of the id held at that point
    // goes into the exception text, for example rv when change_tv exists but rv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

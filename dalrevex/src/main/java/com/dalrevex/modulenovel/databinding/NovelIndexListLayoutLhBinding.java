/*
 * Binds novel_index_list_layout_lh: a ConstraintLayout root holding a header title, a "more" text
 * and a SkinRecyclerView. Compared with NovelIndexListLayoutBinding, it adds more_tv and uses a
 * ConstraintLayout root instead of a LinearLayout. inflate sends the inflated root to bind. bind
 * returns a fully populated holder or throws naming the first of the three ids that is missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelIndexListLayoutLhBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SkinRecyclerView recyclerView;

  private NovelIndexListLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitleText, @NonNull TextView moreText,
      @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelIndexListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelIndexListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back for bind. A supplied parent
    // only affects its layout params.
    View root = inflater.inflate(R.layout.novel_index_list_layout_lh, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelIndexListLayoutLhBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run title, "more", then list, and stop at the first null. For example, if
    // header_title_tv exists but more_tv does not, more_tv is reported and rv is never checked.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found. A root other than ConstraintLayout makes this cast throw
      // ClassCastException.
      return new NovelIndexListLayoutLhBinding((ConstraintLayout) rootView, headerTitleText,
          moreText, recyclerView);
    }
    // Maps the failing id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

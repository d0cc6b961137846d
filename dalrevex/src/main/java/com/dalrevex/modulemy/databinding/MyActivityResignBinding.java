/*
 * Binds the my_activity_resign layout, whose root is a LinearLayout, to its single required child,
 * the tv_count text view. inflate always goes through bind. If tv_count is absent, bind throws
 * with that id's resource name instead of returning a binding.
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

import com.dalrevex.modulemy.R;

public final class MyActivityResignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; bind guarantees it is non-null in any constructed binding.
   */
  @NonNull
  public final TextView tvCount;

  private MyActivityResignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityResignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityResignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. A true attachToParent adds it to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.my_activity_resign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityResignBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id for the error message.
    int id;
    // With one lookup, the label block has a single exit point, and it carries the tv_count id to
    // the error.
    missingId: {
      id = R.ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new MyActivityResignBinding((LinearLayout) rootView, tvCount);
    }
    // Converts the numeric tv_count id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

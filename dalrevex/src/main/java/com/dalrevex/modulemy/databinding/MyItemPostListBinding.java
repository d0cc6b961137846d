/*
 * Holds direct references to the count, cover, time and title views of one my_item_post_list
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and either builds the immutable holder or throws, naming the first view it could not
 * find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemPostListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView coverIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverIv = coverIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching lets the root take layout parameters
    // from that parent, while attachment happens only through addView below.
    View root = inflater.inflate(R.layout.my_item_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPostListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below; since id is set before each
    // lookup, it still holds the id that failed.
    missingId: {
      id = R.ViewIds.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.ViewIds.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.ViewIds.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new MyItemPostListBinding((ConstraintLayout) rootView, countTv, coverIv, timeTv,
          titleTv);
    }
    // If cover_iv is absent, for example, the message ends with a resource name of the form
    // package:id/cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

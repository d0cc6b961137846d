/*
 * Holds typed references to the novel_item_way layout, a LinearLayout with three text views for
 * content, time and year. Inflating leads straight into bind, which checks the three children in
 * turn and returns an instance only when all exist.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * <p>Use the {@link #bind} method to bind a new instance of
 * this class to a view hierarchy that already exists.</p>
 *
 * <p>To get the root View from an instance of this class,
 * use {@link #getRoot()}.</p>
 */
public final class NovelItemWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  private NovelItemWayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand if asked, so the view is already in the
    // parent when bind resolves its children.
    View root = inflater.inflate(R.layout.novel_item_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemWayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this labelled block on a null result
    // leaves it naming the missing view. With tv_time absent, tv_year is never searched and the
    // message names tv_time.
    missingId: {
      id = R.ViewId.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewId.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewId.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException here.
      return new NovelItemWayBinding((LinearLayout) rootView, tvContent, tvTime, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel_rec_horizontal_layout view tree, whose root is a FrameLayout, to three typed
 * children: a header title, a more label and a HorizontalRecyclverView. The inflate overloads
 * inflate the layout and hand its root to bind, which looks the children up and either returns a
 * fully populated instance or throws.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

public final class NovelRecHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final HorizontalRecyclverView rv;

  private NovelRecHorizontalLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView rv) {
    this.rootLayout = rootLayout;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params; the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_rec_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header_title_tv, then more_tv, then rv. A missing view jumps to the throw below
    // with id still set to it. The root is cast to FrameLayout only after all three are found.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new NovelRecHorizontalLayoutBinding((FrameLayout) rootView, headerTitleTv, moreTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

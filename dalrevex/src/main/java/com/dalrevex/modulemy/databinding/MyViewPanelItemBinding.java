/*
 * Binds the my_view_panel_item layout, a RelativeLayout root holding an image and a text, to typed
 * fields. inflate creates the tree and passes its root to bind. bind checks for both children and
 * throws a NullPointerException naming the first one absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyViewPanelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * layout and rootView hold the same object, because bind fills layout by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvSrc;

  private MyViewPanelItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull ImageView ivSrc, @NonNull TextView tvSrc) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivSrc = ivSrc;
    this.tvSrc = tvSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's own root, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.my_view_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewPanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as layout directly, since findChildViewById searches only below the root
      // and could never return it; the cast throws ClassCastException for any other root type.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.ViewIds.iv_src;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_src;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so every constructor argument is non-null.
      return new MyViewPanelItemBinding((RelativeLayout) rootView, layout, ivSrc, tvSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

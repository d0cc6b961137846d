/*
 * Binds the single-avatar item layout, exposing its RelativeLayout root and the ImageFilterView
 * found under the ID avatar_ifv. inflate and bind follow the same flow, and bind throws when that
 * view is absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView avatarImage;

  private MyItemAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.ViewIds.avatar_ifv;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      // There is only one lookup, so a break here always reports avatar_ifv.
      if (avatarImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new MyItemAvatarBinding((RelativeLayout) rootView, avatarImage);
    }
    // Resolved only on the failure path, so the resource-name lookup costs nothing when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

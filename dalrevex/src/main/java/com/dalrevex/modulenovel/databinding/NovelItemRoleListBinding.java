/*
 * Wraps one inflated novel_item_role_list row. inflate builds the row detached, optionally adds it
 * to a parent, and passes it to bind. bind casts the root to LinearLayout, and the constructor
 * looks up the seven child views by id once. Callers then reuse the fields instead of searching
 * the row again.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import com.dalrevex.modulenovel.R;

/** The views of novel_item_role_list that RolesListAdapter binds. */
public final class NovelItemRoleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageFilterView ivRoleAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostCount;

  private NovelItemRoleListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.divider = rootView.findViewById(R.id.divider);
    this.ivRoleAvatar = rootView.findViewById(R.id.iv_role_avatar);
    this.tvName = rootView.findViewById(R.id.tv_name);
    this.tvAttribute = rootView.findViewById(R.id.tv_attribute);
    this.tvInfo = rootView.findViewById(R.id.tv_info);
    this.tvLikeCount = rootView.findViewById(R.id.tv_like_count);
    this.tvPostCount = rootView.findViewById(R.id.tv_post_count);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params for the
    // root; adding it, when asked, happens separately through addView.
    View root = inflater.inflate(R.layout.novel_item_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRoleListBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout; any other root type raises
    // ClassCastException here.
    return new NovelItemRoleListBinding((LinearLayout) rootView);
  }
}

/*
 * Binds layout my_fragment_edit_avatar, a LinearLayout root with five required children, among
 * them an ImageFilterView and a SkinRecyclerView. inflate turns the layout into views and hands
 * the root to bind, which finds each child by id in field order and returns the binding only when
 * all five are present. A missing child stops bind at that point and raises an exception naming
 * its id, so bind never returns a partly filled binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentEditAvatarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Here rl_change is a RelativeLayout, while MyFragmentEditFrameBinding binds the same id as a
   * ConstraintLayout, so each binding matches the view type in its own layout.
   */
  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final SkinRecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  private MyFragmentEditAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNameTv, @NonNull ImageFilterView ivAvatar,
      @NonNull RelativeLayout rlChange, @NonNull SkinRecyclerView rvList, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.applyNameTv = applyNameTv;
    this.ivAvatar = ivAvatar;
    this.rlChange = rlChange;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only and is not attached at this step.
    View root = inflater.inflate(R.layout.my_fragment_edit_avatar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentEditAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.apply_name_tv;
      TextView applyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      // This id is written rvList, in camel case, unlike the other ids here.
      id = R.id.rvList;
      SkinRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This succeeds only if the layout's top view is a LinearLayout.
      return new MyFragmentEditAvatarBinding((LinearLayout) rootView, applyNameTv, ivAvatar,
          rlChange, rvList, tvSave);
    }
    // For example, if tv_save alone is missing, the four earlier lookups pass and the message
    // names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my_activity_edit_avatar_and_frame layout, whose ConstraintLayout root holds a back
 * button, a page indicator and a ViewPager2. The inflate overloads build the tree and pass it to
 * bind. bind resolves the three children by id in that order and throws a NullPointerException
 * with the full resource name of the first one it cannot find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

import skin.support.widget.SkinCompatImageButton;

public final class MyActivityEditAvatarAndFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.back_ibtn. The layout must declare a view of this skin-support class there, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SkinCompatImageButton backButton;

  @NonNull
  public final CommonMagicIndicator indicator;

  /**
   * Bound from R.id.viewpager2; the field name does not follow the id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MyActivityEditAvatarAndFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinCompatImageButton backButton, @NonNull CommonMagicIndicator indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditAvatarAndFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditAvatarAndFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, not the parent. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_edit_avatar_and_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityEditAvatarAndFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_ibtn;
      SkinCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all three lookups have succeeded.
      return new MyActivityEditAvatarAndFrameBinding((ConstraintLayout) rootView, backButton,
          indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout my_fragment_edit_frame, a LinearLayout root with a text view, an indicator, an
 * AvatarFrameView, a ConstraintLayout and a ViewPager2, all required. inflate creates the views
 * and passes the root to bind, which looks up the five ids in order and returns the binding only
 * when all are found. A missing view ends bind with an exception naming the first absent id, so
 * callers get either every field set or no binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

public final class MyFragmentEditFrameBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final CommonMagicIndicator indicator;

  /**
   * ivAvatar is an AvatarFrameView here, while MyFragmentEditAvatarBinding binds the same name as
   * an ImageFilterView; the type follows each layout.
   */
  @NonNull
  public final AvatarFrameView ivAvatar;

  @NonNull
  public final ConstraintLayout rlChange;

  /**
   * Filled from id viewpager2, not from an id named viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MyFragmentEditFrameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNameTv, @NonNull CommonMagicIndicator indicator,
      @NonNull AvatarFrameView ivAvatar, @NonNull ConstraintLayout rlChange,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.applyNameTv = applyNameTv;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.rlChange = rlChange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at this step.
    View root = inflater.inflate(R.layout.my_fragment_edit_frame, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentEditFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result jumps out of this block with id left at the failing lookup.
    missingId: {
      id = R.id.apply_name_tv;
      TextView applyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      // The assignment needs rl_change to be a ConstraintLayout in this layout, or a
      // ClassCastException occurs.
      ConstraintLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The top of the layout must be a LinearLayout for this cast.
      return new MyFragmentEditFrameBinding((LinearLayout) rootView, applyNameTv, indicator,
          ivAvatar, rlChange, viewPager);
    }
    // For example, if indicator is missing, id is R.id.indicator and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout my_fragment_edit_frame_all, a LinearLayout root holding a CommonMagicIndicator and
 * a ViewPager2. inflate builds the tree and calls bind, which finds indicator and then viewpager2.
 * It returns a binding holding both, or throws naming the first id not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

public final class MyFragmentEditFrameAllBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonMagicIndicator indicator;

  /**
   * The field viewPager is filled from id viewpager2; the field name and the id differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MyFragmentEditFrameAllBinding(@NonNull LinearLayout rootView,
      @NonNull CommonMagicIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentEditFrameAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentEditFrameAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.my_fragment_edit_frame_all, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentEditFrameAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If this lookup fails after indicator succeeded, id is R.id.viewpager2 when the throw runs.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new MyFragmentEditFrameAllBinding((LinearLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

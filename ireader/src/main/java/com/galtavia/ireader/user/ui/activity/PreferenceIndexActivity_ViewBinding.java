/*
 * Connects the two choice views of PreferenceIndexActivity to its onClick method. The constructor
 * looks up both views under a root view, stores them and installs click listeners on them. unbind
 * detaches those listeners and drops every reference. unbind works once per binding.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class PreferenceIndexActivity_ViewBinding implements Unbinder {
  private PreferenceIndexActivity activity;

  private View preBoyView;

  private View preGirlView;

  @UiThread
  public PreferenceIndexActivity_ViewBinding(PreferenceIndexActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    if (activity == null) {
      // A null activity means unbind already ran, so a second call throws instead of touching
      // views it has already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    preBoyView.setOnClickListener(null);
    preBoyView = null;

    preGirlView.setOnClickListener(null);
    preGirlView = null;
  }

  @UiThread
  public PreferenceIndexActivity_ViewBinding(final PreferenceIndexActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.pre_boy_tv, "method 'onClick'");
    preBoyView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_gril_tv, "method 'onClick'");
    preGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}

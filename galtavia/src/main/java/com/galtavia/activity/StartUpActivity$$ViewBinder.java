/*
 * Binds the three views StartUpActivity uses. bind looks up each required id in the source, casts
 * the view to the field's type and stores it on the target. unbind sets the same three fields back
 * to null.
 */
package com.galtavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class StartUpActivity$$ViewBinder<T extends com.galtavia.activity.StartUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout. The quoted text only names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.countdown, "field 'mCountdownView'");
    target.mCountdownView = finder.castView(view, R.id.countdown, "field 'mCountdownView'");
  }

  @Override
  public void unbind(T target) {
    target.iv_bg = null;
    target.version = null;
    target.mCountdownView = null;
  }
}

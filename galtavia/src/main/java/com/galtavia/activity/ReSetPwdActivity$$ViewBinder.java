/*
 * Binds ReSetPwdActivity's title and two password fields to the target by id. Clicks on both
 * rl_back and btn_submit go to the same target.onClick, which tells them apart by id. Every view
 * is required, so a missing id fails during bind. unbind nulls the three fields, and the listeners
 * remain on the views.
 */
package com.galtavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ReSetPwdActivity$$ViewBinder<T extends com.galtavia.activity.ReSetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = (TextView) finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = (View) finder.findRequiredView(source, R.id.et_new_pwd, "field 'et_new_pwd'");
    target.et_new_pwd = (EditText) finder.castView(view, R.id.et_new_pwd, "field 'et_new_pwd'");
    view = (View) finder.findRequiredView(source, R.id.et_re_pwd, "field 'et_re_pwd'");
    target.et_re_pwd = (EditText) finder.castView(view, R.id.et_re_pwd, "field 'et_re_pwd'");
    view = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Submit uses the same debouncing listener type as back, so a burst of taps in quick
    // succession reaches onClick once rather than many times.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.et_new_pwd = null;
    target.et_re_pwd = null;
  }
}

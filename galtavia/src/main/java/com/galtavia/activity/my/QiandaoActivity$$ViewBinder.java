/*
 * Connects a QiandaoActivity to its inflated views. bind fills the title, sign-days, reward and
 * button fields from source through the Finder and sends clicks on the button and the back
 * container to the same onClick; unbind nulls those fields. Any lookup of an id the layout lacks
 * raises an error naming the field.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Binds the title, the days signed, the reward and the sign button of activity_qiandao. Clicks on
 * the back container and the sign button go to onClick.
 */
public class QiandaoActivity$$ViewBinder<T extends com.galtavia.activity.my.QiandaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.tv_sign_days, "field 'tv_sign_days'");
    target.tv_sign_days = finder.castView(view, R.id.tv_sign_days, "field 'tv_sign_days'");
    view = finder.findRequiredView(source, R.id.tv_sign_reward, "field 'tv_sign_reward'");
    target.tv_sign_reward = finder.castView(view, R.id.tv_sign_reward, "field 'tv_sign_reward'");
    // btn_sign is both a field and a click source, so one lookup feeds the cast and the listener.
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
    target.btn_sign = finder.castView(view, R.id.btn_sign, "field 'btn_sign'");
    // Clicks arriving before the main thread has handled the last one are dropped, so a double tap
    // sends one sign request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back container is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners are not removed here, only the field references.
    target.tv_title_txt = null;
    target.tv_sign_days = null;
    target.tv_sign_reward = null;
    target.btn_sign = null;
  }
}

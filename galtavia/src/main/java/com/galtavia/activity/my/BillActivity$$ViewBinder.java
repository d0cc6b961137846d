/*
 * Connects a BillActivity to its layout. Each required view is looked up in the given source, cast
 * and stored in the matching field. The three category tabs and the back view get click listeners
 * that forward to target.onClick. These listeners extend DebouncingOnClickListener, so a rapid
 * second tap is dropped before it reaches onClick. unbind clears the seven fields but leaves the
 * listeners on the views.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class BillActivity$$ViewBinder<T extends com.galtavia.activity.my.BillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, so a layout missing any of
    // these views fails at bind time instead of leaving a null field to break later.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view = finder.findRequiredView(source, R.id.r_list, "field 'r_list'");
    target.r_list = finder.castView(view, R.id.r_list, "field 'r_list'");
    // This view is both a field and a click source, so the listener is attached to it before the
    // variable is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onClick'");
    target.tv_recharge = finder.castView(view, R.id.tv_recharge, "field 'tv_recharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_consume, "field 'tv_consume' and method 'onClick'");
    target.tv_consume = finder.castView(view, R.id.tv_consume, "field 'tv_consume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prop, "field 'tv_prop' and method 'onClick'");
    target.tv_prop = finder.castView(view, R.id.tv_prop, "field 'tv_prop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field: it is looked up only to attach the listener, which is why unbind
    // does not touch it.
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
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.iv_title_right_img = null;
    target.r_list = null;
    target.tv_recharge = null;
    target.tv_consume = null;
    target.tv_prop = null;
  }
}

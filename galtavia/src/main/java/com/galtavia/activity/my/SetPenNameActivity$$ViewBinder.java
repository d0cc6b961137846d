/*
 * Connects SetPenNameActivity's views and taps. bind looks up the title, the right-hand title
 * button and its text, and the pen-name and QQ inputs, and stores each one in the activity. Taps
 * on the right-hand button and on the back row go through a debouncing listener to onClick. unbind
 * clears the five fields.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Annotated binding classes
 */
public class SetPenNameActivity$$ViewBinder<T extends com.galtavia.activity.my.SetPenNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // fl_title_right is both a field and a click source, so the one view found here is cast into
    // the field and then given the listener.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.et_pen_name, "field 'et_pen_name'");
    target.et_pen_name = finder.castView(view, R.id.et_pen_name, "field 'et_pen_name'");
    view = finder.findRequiredView(source, R.id.et_qq, "field 'et_qq'");
    target.et_qq = finder.castView(view, R.id.et_qq, "field 'et_qq'");
    // The back row has no field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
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
    target.tv_title_right_txt = null;
    target.et_pen_name = null;
    target.et_qq = null;
  }
}

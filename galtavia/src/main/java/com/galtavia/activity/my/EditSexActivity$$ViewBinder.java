/*
 * Connects EditSexActivity to its layout. bind stores the title and the two checkmark images in
 * the activity's fields, and forwards clicks on rl_back, ll_boy and ll_girl to its onClick, which
 * tells them apart by id. Those three clickable views are never kept as fields, so unbind nulls
 * only the three stored views.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class EditSexActivity$$ViewBinder<T extends EditSexActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");

    view = finder.findRequiredView(source, R.id.iv_boy, "field 'iv_boy'");
    target.iv_boy = finder.castView(view, R.id.iv_boy, "field 'iv_boy'");

    view = finder.findRequiredView(source, R.id.iv_girl, "field 'iv_girl'");
    target.iv_girl = finder.castView(view, R.id.iv_girl, "field 'iv_girl'");

    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // The debouncing listener ignores a repeat tap that arrives before it resets, so one quick
    // double tap on an option sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_boy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_girl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    target.tv_title_txt = null;
    target.iv_boy = null;
    target.iv_girl = null;
  }
}

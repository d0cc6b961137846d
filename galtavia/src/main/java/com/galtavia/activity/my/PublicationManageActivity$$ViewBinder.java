/*
 * Ties PublicationManageActivity to its layout. bind fills four fields (the title, the right
 * container, its text and the book list) and puts click listeners on six views in all. Each
 * listener calls the same onClick, which tells the views apart by id. unbind resets only the
 * fields. Every lookup is required, so each id must exist in the inflated layout.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class PublicationManageActivity$$ViewBinder<T extends com.galtavia.activity.my.PublicationManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The right container is the only view here that gets both a field and a listener. The
    // debouncing listener ignores taps repeated in quick succession.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_fabu, "field 'recyclerView_fabu'");
    target.recyclerView_fabu = finder.castView(view, R.id.recyclerView_fabu, "field 'recyclerView_fabu'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The welfare, email and self-recommend rows get listeners but no fields, so unbind leaves
    // them alone.
    view = finder.findRequiredView(source, R.id.ll_fuli, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zijian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four bound fields are reset; listeners set in bind stay attached to their views.
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.recyclerView_fabu = null;
  }
}

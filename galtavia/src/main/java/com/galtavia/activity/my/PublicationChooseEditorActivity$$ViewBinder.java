/*
 * Ties PublicationChooseEditorActivity to its inflated layout. bind looks up each view by id in
 * source and casts it into the matching activity field. Taps on the right title container and on
 * the back area go to the activity's onClick. unbind clears the four fields again. Every lookup is
 * required, so bind must run after the layout exists.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class PublicationChooseEditorActivity$$ViewBinder<T extends com.galtavia.activity.my.PublicationChooseEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The right container both fills a field and gets a listener. DebouncingOnClickListener drops
    // taps that arrive in quick succession, so a double tap on the confirm area yields one
    // onClick.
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
    view = finder.findRequiredView(source, R.id.recyclerView_editor, "field 'recyclerView_editor'");
    target.recyclerView_editor = finder.castView(view, R.id.recyclerView_editor, "field 'recyclerView_editor'");
    // The back area gets a listener but no field, so unbind has nothing of it to clear.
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
    target.tv_title_right_txt = null;
    target.recyclerView_editor = null;
  }
}

/*
 * Connects BookShelfDialog's layout to its fields and its click handler. bind looks up each
 * required view in source and casts it into the matching field. It also routes clicks on the four
 * action rows and the title row to target.onClick. unbind clears the view fields. bind must run
 * before initDatas, which reads tv_title, tv_author and toptext.
 */
package com.galtavia.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class BookShelfDialog$$ViewBinder<T extends BookShelfDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the id is absent, so a view
    // missing from the layout shows up at bind time.
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top' and method 'onClick'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a double tap does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_move, "field 'll_move' and method 'onClick'");
    target.ll_move = finder.castView(view, R.id.ll_move, "field 'll_move'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = finder.castView(view, R.id.ll_share, "field 'll_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onClick'");
    target.ll_del = finder.castView(view, R.id.ll_del, "field 'll_del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tv_author'");
    target.tv_author = finder.castView(view, R.id.tv_author, "field 'tv_author'");
    view = finder.findRequiredView(source, R.id.toptext, "field 'toptext'");
    target.toptext = finder.castView(view, R.id.toptext, "field 'toptext'");
    // ll_title gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ll_top = null;
    target.ll_move = null;
    target.ll_share = null;
    target.ll_del = null;
    target.tv_title = null;
    target.tv_author = null;
    target.toptext = null;
  }
}

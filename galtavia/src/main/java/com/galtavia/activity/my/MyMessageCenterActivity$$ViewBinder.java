/*
 * Connects MyMessageCenterActivity's views to its click handling. Four tab labels are stored as
 * fields and also get listeners, while the back button and the mark-all-read control get listeners
 * only. Every listener forwards the tapped view to the target's onClick, which switches on the id.
 * unbind resets the five fields, and the listeners stay attached to the views.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class MyMessageCenterActivity$$ViewBinder<T extends com.galtavia.activity.my.MyMessageCenterActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The description names both the field and the method, so a missing tv_sixin is reported
    // against both. The same view instance receives the cast field and the listener.
    view = finder.findRequiredView(source, R.id.tv_sixin, "field 'tv_sixin' and method 'onClick'");
    target.tv_sixin = finder.castView(view, R.id.tv_sixin, "field 'tv_sixin'");
    // Debounced, so a rapid second tap that comes before the main thread resets the listener's
    // shared flag is dropped, and onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tucao, "field 'tv_tucao' and method 'onClick'");
    target.tv_tucao = finder.castView(view, R.id.tv_tucao, "field 'tv_tucao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_system, "field 'tv_system' and method 'onClick'");
    target.tv_system = finder.castView(view, R.id.tv_system, "field 'tv_system'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // The activity keeps no field for tv_all_read; this control is only wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_all_read, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_title_txt = null;
    target.tv_sixin = null;
    target.tv_comment = null;
    target.tv_tucao = null;
    target.tv_system = null;
  }
}

/*
 * Connects SetActivity's layout to its fields and its single click handler. bind finds the title
 * text and the two switches by id and stores them in the activity. It then attaches a debouncing
 * listener to eight clickable views that all forward to onClick, which tells them apart by view
 * id. unbind clears only the three fields and leaves the click listeners on the views.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Annotated binding classes
 */
public class SetActivity$$ViewBinder<T extends com.galtavia.activity.my.SetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // A required lookup fails at bind time if the layout lacks the id, and castView must fit the
    // view to the field's type. The layout ids and the field types therefore have to stay in step.
    view = finder.findRequiredView(source, R.id.sbtn_night, "field 'sbtn_night'");
    target.sbtn_night = finder.castView(view, R.id.sbtn_night, "field 'sbtn_night'");
    view = finder.findRequiredView(source, R.id.sb_flowdata, "field 'sbFlowData'");
    target.sbFlowData = finder.castView(view, R.id.sb_flowdata, "field 'sbFlowData'");
    // DebouncingOnClickListener drops further taps that arrive right after one has been handled,
    // so a quick double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding a clickable row means adding a lookup here and a matching case with the same id in
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_score, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_xuzhi, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkupdate, "method 'onClick'");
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
    target.sbtn_night = null;
    target.sbFlowData = null;
  }
}

/*
 * Connects PublicationActivity's annotated fields and its click handler to the inflated layout.
 * bind looks up each view id in the source and stores twelve views on the target. It also attaches
 * debounced click listeners to eleven ids, and every listener forwards to the single
 * target.onClick(View). unbind sets the same twelve fields back to null and leaves the listeners
 * on the views. bind needs the layout to exist already, because every lookup is required and fails
 * on a missing id.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

public class PublicationActivity$$ViewBinder<T extends com.galtavia.activity.my.PublicationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each looked-up view in turn; the field assignment or listener setup
    // uses it before the next lookup overwrites it.
    View view;
    // findRequiredView fails with the given description if the id is not in the source, so a
    // layout lacking any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // fl_title_right is both a stored field and a click source: the view is cast into the field,
    // then the same view receives the listener.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // doClick forwards to the activity's onClick, which branches on the clicked view's id, so all
    // these listeners can share one target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    // iv_pic_bg and ll_book_image both lead to the same gallery branch in the activity's onClick.
    view = finder.findRequiredView(source, R.id.iv_pic_bg, "field 'iv_pic_bg' and method 'onClick'");
    target.iv_pic_bg = finder.castView(view, R.id.iv_pic_bg, "field 'iv_pic_bg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.tv_fabu_name, "field 'tv_fabu_name'");
    target.tv_fabu_name = finder.castView(view, R.id.tv_fabu_name, "field 'tv_fabu_name'");
    view = finder.findRequiredView(source, R.id.tv_fabu_jianjie, "field 'tv_fabu_jianjie'");
    target.tv_fabu_jianjie = finder.castView(view, R.id.tv_fabu_jianjie, "field 'tv_fabu_jianjie'");
    view = finder.findRequiredView(source, R.id.tv_fabu_type1, "field 'tv_fabu_type1'");
    target.tv_fabu_type1 = finder.castView(view, R.id.tv_fabu_type1, "field 'tv_fabu_type1'");
    view = finder.findRequiredView(source, R.id.tv_fabu_type2, "field 'tv_fabu_type2'");
    target.tv_fabu_type2 = finder.castView(view, R.id.tv_fabu_type2, "field 'tv_fabu_type2'");
    view = finder.findRequiredView(source, R.id.tv_fabu_tag, "field 'tv_fabu_tag'");
    target.tv_fabu_tag = finder.castView(view, R.id.tv_fabu_tag, "field 'tv_fabu_tag'");
    view = finder.findRequiredView(source, R.id.tv_fabu_choose, "field 'tv_fabu_choose'");
    target.tv_fabu_choose = finder.castView(view, R.id.tv_fabu_choose, "field 'tv_fabu_choose'");
    view = finder.findRequiredView(source, R.id.tv_fabu_process, "field 'tv_fabu_process'");
    target.tv_fabu_process = finder.castView(view, R.id.tv_fabu_process, "field 'tv_fabu_process'");
    // From here on the ids are click-only: no field is stored and only a listener is attached,
    // which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_fabu_process, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_book_image, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu_jianjie, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu_type1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu_type2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu_tag, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabu_choose, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the twelve fields that bind assigned; the click-only views were never stored
    // on the target.
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.iv_pic_bg = null;
    target.tv_tips = null;
    target.tv_fabu_name = null;
    target.tv_fabu_jianjie = null;
    target.tv_fabu_type1 = null;
    target.tv_fabu_type2 = null;
    target.tv_fabu_tag = null;
    target.tv_fabu_choose = null;
    target.tv_fabu_process = null;
  }
}

/*
 * Connects AddChapterActivity to its layout. bind looks up each required view by id within source,
 * casts and stores the seven view fields the activity reads, and gives eleven views a click
 * listener forwarding to target.onClick, where the view id selects the action. Four of the fields
 * are also click sources and are stored before their listener is set. unbind clears the seven
 * fields only. Any id absent from the layout makes findRequiredView throw and stops binding
 * partway.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class AddChapterActivity$$ViewBinder<T extends com.galtavia.activity.my.AddChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The description string goes into the error message of findRequiredView and castView. It
    // names both the field and the method this view serves.
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img' and method 'onClick'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img2, "field 'iv_title_right_img2' and method 'onClick'");
    target.iv_title_right_img2 = finder.castView(view, R.id.iv_title_right_img2, "field 'iv_title_right_img2'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.tv_qianyue, "field 'tv_qianyue' and method 'onClick'");
    target.tv_qianyue = finder.castView(view, R.id.tv_qianyue, "field 'tv_qianyue'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_renqi, "field 'tv_renqi' and method 'onClick'");
    target.tv_renqi = finder.castView(view, R.id.tv_renqi, "field 'tv_renqi'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // expandableListView is bound as a field only; its clicks are not routed through onClick.
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    // The remaining seven views have no field on the activity and are looked up solely to attach
    // listeners.
    view = finder.findRequiredView(source, R.id.ll_book_setting, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recycle, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_zhangjie, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_xinjuan, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_caogaoxiang, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_box, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners attached in bind are left on their views; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.iv_title_right_img = null;
    target.iv_title_right_img2 = null;
    target.tv_title_right_txt = null;
    target.tv_qianyue = null;
    target.tv_renqi = null;
    target.expandableListView = null;
  }
}

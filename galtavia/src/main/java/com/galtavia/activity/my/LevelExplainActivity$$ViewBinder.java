/*
 * Binds LevelExplainActivity's five view fields and its click handler to views found by resource
 * id, and nulls those fields on unbind. Both title-bar images are stored as fields and also get a
 * debouncing listener that calls target.onClick. rl_back only gets the listener, while the right
 * text, the list and the title text are stored without one.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class LevelExplainActivity$$ViewBinder<T extends LevelExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports both uses of
    // this id.
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img' and method 'onClick'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img2, "field 'iv_title_right_img2' and method 'onClick'");
    target.iv_title_right_img2 = finder.castView(view, R.id.iv_title_right_img2, "field 'iv_title_right_img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right text is stored here but gets no click listener, unlike in the level screen's
    // binder.
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_explain, "field 'recyclerView_explain'");
    target.recyclerView_explain = finder.castView(view, R.id.recyclerView_explain, "field 'recyclerView_explain'");
    // The field is tvTitleTxt while the id is tv_title_txt, and the description uses the field
    // name.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners on the title images and on rl_back stay attached; only the references held by
   * the activity are dropped.
   */
  @Override public void unbind(T target) {
    target.iv_title_right_img = null;
    target.iv_title_right_img2 = null;
    target.tv_title_right_txt = null;
    target.recyclerView_explain = null;
    target.tvTitleTxt = null;
  }
}

/*
 * Wires the views of a DataBoxActivity to its fields and click handler through ButterKnife. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. Seven
 * views also get a debounced listener that forwards to target.onClick, which tells them apart by
 * view id. unbind clears the twelve stored fields, so the activity can read them only between bind
 * and unbind.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class DataBoxActivity$$ViewBinder<T extends com.galtavia.activity.my.DataBoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent from source. The
    // quoted description names the field in that error, so a layout missing any of these ids stops
    // binding at that point.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // fl_title_right is both stored and clickable, so its lookup description names both the field
    // and the method. The listener below is attached to this same view before view is reassigned.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run again after the accepted click. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num'");
    target.tv_collect_num = finder.castView(view, R.id.tv_collect_num, "field 'tv_collect_num'");
    view = finder.findRequiredView(source, R.id.tv_add_dingyue_num, "field 'tv_add_dingyue_num'");
    target.tv_add_dingyue_num = finder.castView(view, R.id.tv_add_dingyue_num, "field 'tv_add_dingyue_num'");
    view = finder.findRequiredView(source, R.id.tv_pingjun_dingyue_num, "field 'tv_pingjun_dingyue_num'");
    target.tv_pingjun_dingyue_num = finder.castView(view, R.id.tv_pingjun_dingyue_num, "field 'tv_pingjun_dingyue_num'");
    view = finder.findRequiredView(source, R.id.tv_zuigao_dingyue_num, "field 'tv_zuigao_dingyue_num'");
    target.tv_zuigao_dingyue_num = finder.castView(view, R.id.tv_zuigao_dingyue_num, "field 'tv_zuigao_dingyue_num'");
    view = finder.findRequiredView(source, R.id.tv_dashang, "field 'tv_dashang'");
    target.tv_dashang = finder.castView(view, R.id.tv_dashang, "field 'tv_dashang'");
    view = finder.findRequiredView(source, R.id.tv_tuijian, "field 'tv_tuijian'");
    target.tv_tuijian = finder.castView(view, R.id.tv_tuijian, "field 'tv_tuijian'");
    view = finder.findRequiredView(source, R.id.tv_cuigeng, "field 'tv_cuigeng'");
    target.tv_cuigeng = finder.castView(view, R.id.tv_cuigeng, "field 'tv_cuigeng'");
    view = finder.findRequiredView(source, R.id.tv_yuepiao, "field 'tv_yuepiao'");
    target.tv_yuepiao = finder.castView(view, R.id.tv_yuepiao, "field 'tv_yuepiao'");
    view = finder.findRequiredView(source, R.id.tv_shuping, "field 'tv_shuping'");
    target.tv_shuping = finder.castView(view, R.id.tv_shuping, "field 'tv_shuping'");
    // From here on the views are only clickable and are not kept on target, so unbind has nothing
    // of theirs to clear. rl_back and the five ll_ rows all share target.onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dashang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cuigeng, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yuepiao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shuping, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay on their views and are not removed here; only the field references
    // are dropped.
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.tv_collect_num = null;
    target.tv_add_dingyue_num = null;
    target.tv_pingjun_dingyue_num = null;
    target.tv_zuigao_dingyue_num = null;
    target.tv_dashang = null;
    target.tv_tuijian = null;
    target.tv_cuigeng = null;
    target.tv_yuepiao = null;
    target.tv_shuping = null;
  }
}

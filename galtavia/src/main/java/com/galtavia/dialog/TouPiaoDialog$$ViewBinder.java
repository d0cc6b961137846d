/*
 * Binds the views of TouPiaoDialog's layout and sends six clickable views to its onClick. bind
 * stores the balance text, the minus, plus and "all" buttons, and the count input in fields,
 * casting each to its field type. tv_dashang, tv_cancel and tv_toupiao only get click listeners
 * and have no field. unbind therefore nulls just the five stored fields. Each listener is a
 * DebouncingOnClickListener, so rapid repeated taps on any of these views are collapsed.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class TouPiaoDialog$$ViewBinder<T extends TouPiaoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only stored; success writes the fetched balance into it.
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tv_yue'");
    target.tv_yue = finder.castView(view, R.id.tv_yue, "field 'tv_yue'");
    // Stored and clickable; onClick lowers the count in et_num.
    view = finder.findRequiredView(source, R.id.tv_jian, "field 'tv_jian' and method 'onClick'");
    target.tv_jian = finder.castView(view, R.id.tv_jian, "field 'tv_jian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jia, "field 'tv_jia' and method 'onClick'");
    target.tv_jia = finder.castView(view, R.id.tv_jia, "field 'tv_jia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count field that the minus, plus and "all" buttons rewrite and the vote button parses.
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
    // No field is kept for the three buttons below; they are found only to attach listeners.
    view = finder.findRequiredView(source, R.id.tv_dashang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toupiao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the five fields bind assigned; the listener-only views held no field to clear.
    target.tv_yue = null;
    target.tv_jian = null;
    target.tv_jia = null;
    target.tv_all = null;
    target.et_num = null;
  }
}

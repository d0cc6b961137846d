/*
 * Connects DaShangDialog to its layout. bind stores five views in the dialog's fields and sends
 * clicks on four views to the dialog's onClick, which switches on the view id. tv_jian and tv_jia
 * are both stored as fields and given click listeners. unbind nulls the five fields but leaves the
 * listeners on the views.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class DaShangDialog$$ViewBinder<T extends DaShangDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tv_yue'");
    target.tv_yue = finder.castView(view, R.id.tv_yue, "field 'tv_yue'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // One lookup serves both the field and the click binding, and the description names both uses
    // in any missing-view error.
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
    // et_num gets no listener; the dialog reads and writes its text only from the tv_jian and
    // tv_jia clicks.
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_dashang is only clickable and is not stored, so the dialog never changes that view.
    view = finder.findRequiredView(source, R.id.tv_dashang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_yue = null;
    target.recyclerView = null;
    target.tv_jian = null;
    target.tv_jia = null;
    target.et_num = null;
  }
}

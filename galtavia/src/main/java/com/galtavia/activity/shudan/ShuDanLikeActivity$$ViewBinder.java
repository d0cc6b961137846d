/*
 * Connects ShuDanLikeActivity to its layout. bind looks up each required view by id in the source,
 * casts it into the matching activity field, and sends clicks on the sort row, the filter row and
 * the back button to the activity's single onClick method. unbind clears the same eight fields so
 * the views can be released. The back button has no field, so bind only sets its listener. Both
 * methods must receive the same activity instance.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ShuDanLikeActivity$$ViewBinder<T extends com.galtavia.activity.shudan.ShuDanLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView throws with its
    // description text when an id is absent, so a layout missing any of these ids fails here
    // rather than later through a null field.
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.tv_like_paixu, "field 'tv_like_paixu'");
    target.tv_like_paixu = finder.castView(view, R.id.tv_like_paixu, "field 'tv_like_paixu'");
    view = finder.findRequiredView(source, R.id.iv_like_paixu, "field 'iv_like_paixu'");
    target.iv_like_paixu = finder.castView(view, R.id.iv_like_paixu, "field 'iv_like_paixu'");
    view = finder.findRequiredView(source, R.id.iv_like_shaixuan, "field 'iv_like_shaixuan'");
    target.iv_like_shaixuan = finder.castView(view, R.id.iv_like_shaixuan, "field 'iv_like_shaixuan'");
    view = finder.findRequiredView(source, R.id.ll_like_paixu, "field 'll_like_paixu' and method 'onClick'");
    target.ll_like_paixu = finder.castView(view, R.id.ll_like_paixu, "field 'll_like_paixu'");
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so a
    // quick double tap opens the popup once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_like_shaixuan, "field 'll_like_shaixuan' and method 'onClick'");
    target.ll_like_shaixuan = finder.castView(view, R.id.ll_like_shaixuan, "field 'll_like_shaixuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView_like, "field 'recyclerView_like'");
    target.recyclerView_like = finder.castView(view, R.id.recyclerView_like, "field 'recyclerView_like'");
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
    // Listeners set in bind stay on the views; only the field references are dropped here.
    target.ll_title = null;
    target.tv_title_txt = null;
    target.tv_like_paixu = null;
    target.iv_like_paixu = null;
    target.iv_like_shaixuan = null;
    target.ll_like_paixu = null;
    target.ll_like_shaixuan = null;
    target.recyclerView_like = null;
  }
}

/*
 * Wires the views of a search-result screen into its fields and routes their clicks to one
 * handler. bind looks up each view by id through the finder, casts it to the field's declared type
 * and stores it on the target. Five of those views get a debouncing listener that calls
 * target.onClick, and two of those five have no field. unbind clears the eight fields afterwards,
 * so bind must run before any field is read.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class SearchResultAct$$ViewBinder<T extends SearchResultAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if a view is missing from source, the finder fails with the quoted
   * description, so every id here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
    view = finder.findRequiredView(source, R.id.tv_like_paixu, "field 'tv_like_paixu'");
    target.tv_like_paixu = finder.castView(view, R.id.tv_like_paixu, "field 'tv_like_paixu'");
    view = finder.findRequiredView(source, R.id.iv_like_paixu, "field 'iv_like_paixu'");
    target.iv_like_paixu = finder.castView(view, R.id.iv_like_paixu, "field 'iv_like_paixu'");
    view = finder.findRequiredView(source, R.id.iv_like_shaixuan, "field 'iv_like_shaixuan'");
    target.iv_like_shaixuan = finder.castView(view, R.id.iv_like_shaixuan, "field 'iv_like_shaixuan'");
    view = finder.findRequiredView(source, R.id.ll_like_paixu, "field 'll_like_paixu' and method 'onClick'");
    target.ll_like_paixu = finder.castView(view, R.id.ll_like_paixu, "field 'll_like_paixu'");
    // DebouncingOnClickListener ignores a click that follows another too closely, then hands the
    // view to doClick; the target's onClick tells the views apart by their id.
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
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content' and method 'onClick'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_title_right and rl_back are looked up only to attach the listener; no field keeps them,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.fl_title_right, "method 'onClick'");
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
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.ll_title = null;
    target.tv_like_paixu = null;
    target.iv_like_paixu = null;
    target.iv_like_shaixuan = null;
    target.ll_like_paixu = null;
    target.ll_like_shaixuan = null;
    target.recyclerView_like = null;
    target.et_content = null;
  }
}

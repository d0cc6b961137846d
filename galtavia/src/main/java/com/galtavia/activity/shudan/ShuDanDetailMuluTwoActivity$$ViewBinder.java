/*
 * Connects the activity's layout to its fields. bind finds each view by id in source, casts it
 * into the matching field of target, and sends clicks on four views to target.onClick. unbind
 * clears the six fields again.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

public class ShuDanDetailMuluTwoActivity$$ViewBinder<T extends ShuDanDetailMuluTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when an id is absent from the layout, so
    // every view listed here must exist in the inflated layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // DebouncingOnClickListener drops a click that follows right after another one, so a double
    // tap calls onClick once. All four click targets use this listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.superRecyclerView_mulu_two, "field 'superRecyclerView_mulu_two'");
    target.superRecyclerView_mulu_two = finder.castView(view, R.id.superRecyclerView_mulu_two, "field 'superRecyclerView_mulu_two'");
    // The back, refresh and download views get only a listener and no field, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_download, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.iv_title_right_img = null;
    target.tv_total = null;
    target.tv_name = null;
    target.superRecyclerView_mulu_two = null;
  }
}

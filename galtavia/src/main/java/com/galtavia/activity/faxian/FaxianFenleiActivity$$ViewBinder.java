/*
 * Binds FaxianFenleiActivity's title text and category grid to their views by id. Clicks on the
 * back area go to the target's onClick through a debounced listener that drops repeat taps
 * arriving before it re-arms. unbind nulls the two fields again.
 */
package com.galtavia.activity.faxian;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class FaxianFenleiActivity$$ViewBinder<T extends FaxianFenleiActivity> implements ButterKnife.ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_fenlei, "field 'recyclerView_fenlei'");
    target.recyclerView_fenlei = finder.castView(view, R.id.recyclerView_fenlei, "field 'recyclerView_fenlei'");
    // rl_back is only a click target, so it is found but never stored in a field.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @java.lang.Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.recyclerView_fenlei = null;
  }
}

/*
 * Connects a ShuDanActivity to its layout. bind finds the title and list views by id, casts them
 * onto the target's fields, and routes back-row clicks to target.onClick through a debouncing
 * listener. unbind nulls both fields but leaves the click listener in place.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class ShuDanActivity$$ViewBinder<T extends ShuDanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.recycleview_shudan, "field 'recycleview_shudan'");
    target.recycleview_shudan = finder.castView(view, R.id.recycleview_shudan, "field 'recycleview_shudan'");
    // Looked up only to attach the listener, so no field holds this view.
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
    target.tv_title_txt = null;
    target.recycleview_shudan = null;
  }
}

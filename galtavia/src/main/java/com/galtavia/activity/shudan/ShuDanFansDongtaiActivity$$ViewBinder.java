/*
 * Binds the activity's title TextView and SuperRecyclerView from the source view and sends clicks
 * on the back control to the activity's onClick, using ButterKnife's Finder. bind has to run
 * before the activity reads those fields.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;

public class ShuDanFansDongtaiActivity$$ViewBinder<T extends ShuDanFansDongtaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.<TextView>castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.recycleview_fans_dongtai, "field 'recycleview_fans_dongtai'");
    target.recycleview_fans_dongtai = finder.<SuperRecyclerView>castView(view, R.id.recycleview_fans_dongtai, "field 'recycleview_fans_dongtai'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the two view fields are cleared here; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.tv_title_txt = null;
    target.recycleview_fans_dongtai = null;
  }
}

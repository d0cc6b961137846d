/*
 * Connects ShuDanTuijianActivity to its layout. bind finds the title text and the list and casts
 * them into the activity's fields, and it sends back-button clicks to the activity's onClick.
 * unbind clears those two fields again.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class ShuDanTuijianActivity$$ViewBinder<T extends com.galtavia.activity.shudan.ShuDanTuijianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.recycleview_shudan_tuijian, "field 'recycleview_shudan_tuijian'");
    target.recycleview_shudan_tuijian = finder.castView(view, R.id.recycleview_shudan_tuijian, "field 'recycleview_shudan_tuijian'");
    // The back button is looked up only so it can receive a listener, which is why unbind has no
    // field of it to clear.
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
    target.recycleview_shudan_tuijian = null;
  }
}

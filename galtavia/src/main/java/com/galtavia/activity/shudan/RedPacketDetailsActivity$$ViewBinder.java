/*
 * Looks up the back view, title text and list of RedPacketDetailsActivity by id and casts each
 * into the activity's field. Back-view clicks go to onClick through a debouncing listener. unbind
 * clears the three fields.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class RedPacketDetailsActivity$$ViewBinder<T extends com.galtavia.activity.shudan.RedPacketDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding the views once they are unbound.
    target.rlBack = null;
    target.tvTitleTxt = null;
    target.rvList = null;
  }
}

/*
 * Looks up each required view of a RedPacketActivity by resource id, casts it into the activity's
 * matching field, and routes clicks on the back and right title views to the activity's onClick.
 * unbind clears the same seven fields. bind needs the activity's layout to be in place first,
 * since findRequiredView throws when an id is missing from it.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class RedPacketActivity$$ViewBinder<T extends com.galtavia.activity.shudan.RedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method so that a missing-view error says which
    // binding failed.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // A debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tvTitleRightTxt'");
    target.tvTitleRightTxt = finder.castView(view, R.id.tv_title_right_txt, "field 'tvTitleRightTxt'");
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'ivTitleRightImg'");
    target.ivTitleRightImg = finder.castView(view, R.id.iv_title_right_img, "field 'ivTitleRightImg'");
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'flTitleRight' and method 'onClick'");
    target.flTitleRight = finder.castView(view, R.id.fl_title_right, "field 'flTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_shujia, "field 'recyclerViewShujia'");
    target.recyclerViewShujia = finder.castView(view, R.id.recyclerView_shujia, "field 'recyclerViewShujia'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the activity from holding views after unbinding.
    target.rlBack = null;
    target.tvTitleTxt = null;
    target.tvTitleRightTxt = null;
    target.ivTitleRightImg = null;
    target.flTitleRight = null;
    target.llTitle = null;
    target.recyclerViewShujia = null;
  }
}

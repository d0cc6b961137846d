/*
 * Generated ButterKnife binder for ChapterCustomizeActivity. bind looks up each required view in
 * the inflated layout and casts it into the matching activity field. For the back button and the
 * filter text it also attaches a debouncing click listener that forwards to the activity's
 * onClick. unbind clears the same eight fields, so bind must run before any of them is used.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;

public class ChapterCustomizeActivity$$ViewBinder<T extends com.galtavia.activity.shudan.ChapterCustomizeActivity> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the bound
    // layout, so every id looked up here must exist there.
    view = finder.findRequiredView(source, com.galtavia.R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, com.galtavia.R.id.rl_back, "field 'rlBack'");
    // Both listeners go through DebouncingOnClickListener, so rapid repeat taps on the back button
    // or the filter text are collapsed instead of each reaching onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, com.galtavia.R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, com.galtavia.R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, com.galtavia.R.id.fl_title_right, "field 'fl_title_right'");
    target.fl_title_right = finder.castView(view, com.galtavia.R.id.fl_title_right, "field 'fl_title_right'");
    view = finder.findRequiredView(source, com.galtavia.R.id.tv_title_right_txt, "field 'tv_title_right_txt' and method 'onClick'");
    target.tv_title_right_txt = finder.castView(view, com.galtavia.R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The lookup uses the rl_list id but fills the rvList field; the id and field names differ,
    // and only the id decides which view is found.
    view = finder.findRequiredView(source, com.galtavia.R.id.rl_list, "field 'rvList'");
    target.rvList = finder.castView(view, com.galtavia.R.id.rl_list, "field 'rvList'");
    view = finder.findRequiredView(source, com.galtavia.R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, com.galtavia.R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, com.galtavia.R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, com.galtavia.R.id.tv_balance, "field 'tvBalance'");
    // tv_confirm gets only its field here; its click listener is attached by the activity itself
    // in initViews.
    view = finder.findRequiredView(source, com.galtavia.R.id.tv_confirm, "field 'tv_confirm'");
    target.tv_confirm = finder.castView(view, com.galtavia.R.id.tv_confirm, "field 'tv_confirm'");
  }

  /**
   * Nulling every bound field lets the activity drop its references to the views once unbound.
   */
  @Override
  public void unbind(T target) {
    target.rlBack = null;
    target.tvTitleTxt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.rvList = null;
    target.tvMoney = null;
    target.tvBalance = null;
    target.tv_confirm = null;
  }
}

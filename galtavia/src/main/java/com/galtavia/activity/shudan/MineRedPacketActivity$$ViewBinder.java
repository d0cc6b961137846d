/*
 * Generated ButterKnife binder for MineRedPacketActivity. bind fills the tvTitleTxt,
 * stllayyoutType and vpChooseType fields from the layout, and sends back-button clicks to onClick
 * through a debouncing listener. unbind clears those three fields.
 */
package com.galtavia.activity.shudan;

import android.view.View;

import butterknife.ButterKnife;

public class MineRedPacketActivity$$ViewBinder<T extends com.galtavia.activity.shudan.MineRedPacketActivity> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.galtavia.R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, com.galtavia.R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, com.galtavia.R.id.stllayyout_type, "field 'stllayyoutType'");
    target.stllayyoutType = finder.castView(view, com.galtavia.R.id.stllayyout_type, "field 'stllayyoutType'");
    view = finder.findRequiredView(source, com.galtavia.R.id.vp_choose_type, "field 'vpChooseType'");
    target.vpChooseType = finder.castView(view, com.galtavia.R.id.vp_choose_type, "field 'vpChooseType'");
    // rl_back is looked up only to attach its click listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, com.galtavia.R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the three bound fields are nulled; the listener stays on the rl_back view itself.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleTxt = null;
    target.stllayyoutType = null;
    target.vpChooseType = null;
  }
}

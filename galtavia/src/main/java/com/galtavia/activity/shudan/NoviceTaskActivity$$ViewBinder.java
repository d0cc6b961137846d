/*
 * Binds the novice-task screen's four views to the activity's fields and sends back-button taps to
 * its onClick. Each view is fetched with findRequiredView, so a layout without one of these ids
 * fails at bind time instead of leaving a null field. unbind clears the same four fields.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;
import com.galtavia.view.NoSrcollViewPage;

public class NoviceTaskActivity$$ViewBinder<T extends com.galtavia.activity.shudan.NoviceTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // ButterKnife's debouncing listener collapses rapid repeated taps before they reach
    // target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.stllayyout_type, "field 'stllayyoutType'");
    target.stllayyoutType = finder.castView(view, R.id.stllayyout_type, "field 'stllayyoutType'");
    view = finder.findRequiredView(source, R.id.vp_choose_type, "field 'vpChooseType'");
    target.vpChooseType = finder.castView(view, R.id.vp_choose_type, "field 'vpChooseType'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays on the view.
    target.rlBack = null;
    target.ivTop = null;
    target.stllayyoutType = null;
    target.vpChooseType = null;
  }
}

/*
 * Wires a DaoPianFragment to its layout: bind finds the count field and the send button in the
 * source view, and unbind clears the field reference again.
 */
package com.galtavia.fragment.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Binds the count box of frg_daopian; a click on the send button goes to btnClick.
 */
public class DaoPianFragment$$ViewBinder<T extends com.galtavia.fragment.shudan.DaoPianFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
    // The send button is kept in no field; only its listener refers to the target, and a tap
    // reaches btnClick through ButterKnife's debouncing listener.
    view = finder.findRequiredView(source, R.id.tv_btn, "method 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_num = null;
  }
}

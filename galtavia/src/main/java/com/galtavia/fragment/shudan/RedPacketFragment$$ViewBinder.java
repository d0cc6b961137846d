/*
 * Hooks the coin and chapter red-packet buttons of a RedPacketFragment to its single onClick. No
 * field is bound, so unbind clears nothing.
 */
package com.galtavia.fragment.shudan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Sends clicks on the two kinds of red packet in frg_redpacket to onClick.
 */
public class RedPacketFragment$$ViewBinder<T extends com.galtavia.fragment.shudan.RedPacketFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener forwards the tapped view so onClick can switch on its id; the same local is
    // reused for the second button.
    view = finder.findRequiredView(source, R.id.tv_currency_redpacket, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chapter_redpacket, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}

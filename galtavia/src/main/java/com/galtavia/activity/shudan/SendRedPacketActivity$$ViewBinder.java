/*
 * Connects a SendRedPacketActivity to its layout. bind looks up six views by id in the source,
 * casts each to its field's type and stores it on the target. It then makes the back row forward
 * clicks to the target's onClick through a debouncing listener. unbind clears the same six fields,
 * so the fields hold views only between the two calls.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class SendRedPacketActivity$$ViewBinder<T extends SendRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method being bound and appears only in the error raised
    // when a required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, R.id.et_redNum, "field 'etRedNum'");
    target.etRedNum = finder.castView(view, R.id.et_redNum, "field 'etRedNum'");
    view = finder.findRequiredView(source, R.id.et_redMoney, "field 'etRedMoney'");
    target.etRedMoney = finder.castView(view, R.id.et_redMoney, "field 'etRedMoney'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_redPacket, "field 'tvRedPacket'");
    target.tvRedPacket = finder.castView(view, R.id.tv_redPacket, "field 'tvRedPacket'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    // This view is looked up only to attach the click listener, so no field keeps it and unbind
    // has nothing to clear for it.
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
    target.tvTitleTxt = null;
    target.etRedNum = null;
    target.etRedMoney = null;
    target.tvMoney = null;
    target.tvRedPacket = null;
    target.tv_message = null;
  }
}

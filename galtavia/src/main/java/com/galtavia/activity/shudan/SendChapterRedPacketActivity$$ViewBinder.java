/*
 * Binds SendChapterRedPacketActivity's six fields from the layout and attaches a debouncing click
 * listener on the back view that calls the activity's onClick. The back view itself is not stored
 * in a field. unbind nulls the six fields that bind assigned.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class SendChapterRedPacketActivity$$ViewBinder<T extends SendChapterRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout missing one of these ids fails here at bind
    // time.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tvTitleTxt'");
    target.tvTitleTxt = finder.castView(view, R.id.tv_title_txt, "field 'tvTitleTxt'");
    view = finder.findRequiredView(source, R.id.et_redNum, "field 'etRedNum'");
    target.etRedNum = finder.castView(view, R.id.et_redNum, "field 'etRedNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_redPacket, "field 'tvRedPacket'");
    target.tvRedPacket = finder.castView(view, R.id.tv_redPacket, "field 'tvRedPacket'");
    view = finder.findRequiredView(source, R.id.tv_condition, "field 'tv_condition'");
    target.tv_condition = finder.castView(view, R.id.tv_condition, "field 'tv_condition'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    // rl_back is looked up only to attach the listener, hence the description naming just the
    // method.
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
    // Clears exactly the fields set in bind; the back view has no field to clear.
    target.tvTitleTxt = null;
    target.etRedNum = null;
    target.tvMoney = null;
    target.tvRedPacket = null;
    target.tv_condition = null;
    target.tv_message = null;
  }
}

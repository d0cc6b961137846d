/*
 * Connects ChooseShudanActivity's view fields and click handling to the inflated layout. bind
 * looks up each view by id, casts it into the matching field of the target, and routes clicks on
 * the title-right frame and the back area to the target's single onClick(View). unbind clears the
 * four view fields again, so the fields only hold views between bind and unbind.
 */
package com.galtavia.activity.faxian;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class ChooseShudanActivity$$ViewBinder<T extends ChooseShudanActivity> implements ButterKnife.ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message, so a layout missing any of these views fails at bind time rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_choose_shudan, "field 'recyclerView_choose_shudan'");
    target.recyclerView_choose_shudan = finder.castView(view, R.id.recyclerView_choose_shudan, "field 'recyclerView_choose_shudan'");
    // The back area gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @java.lang.Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.recyclerView_choose_shudan = null;
  }
}

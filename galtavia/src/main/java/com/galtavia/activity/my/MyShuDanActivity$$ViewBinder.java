/*
 * Binds the views of the book-list screen into its fields and routes two taps to its onClick
 * handler. bind looks up each view by id on the given source, casts it and stores it on the
 * target, adding a debounced click listener to the right title button and the back area. unbind
 * clears the five stored fields.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class MyShuDanActivity$$ViewBinder<T extends MyShuDanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The right title button is both stored in a field and given a listener, so one lookup serves
    // both uses.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // The debounced listener forwards each accepted tap to target.onClick with the tapped view,
    // and the activity tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view = finder.findRequiredView(source, R.id.recyclerView_my_shudan, "field 'recyclerView_my_shudan'");
    target.recyclerView_my_shudan = finder.castView(view, R.id.recyclerView_my_shudan, "field 'recyclerView_my_shudan'");
    // The back area gets only a listener and no field, so unbind has nothing to clear for it.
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
    // Only the fields are nulled; the click listeners stay attached to the views.
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.iv_title_right_img = null;
    target.recyclerView_my_shudan = null;
  }
}

/*
 * Binds the bookshelf management layout to the activity. Five views are stored in fields, and four
 * ids (right title, select-all box, back, delete) get debouncing listeners that forward to the
 * activity's onClick, which switches on the view id. rl_back and iv_delete are looked up only to
 * attach listeners, so no field holds them and unbind clears just the five stored fields. Every
 * lookup uses findRequiredView, so a layout missing any of these ids fails during bind.
 */
package com.galtavia.activity.shujia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.view.MyFrameLayout;

public class ShujiaManageActivity$$ViewBinder<T extends ShujiaManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.recyclerView_shujia, "field 'recyclerView_shujia'");
    target.recyclerView_shujia = finder.castView(view, R.id.recyclerView_shujia, "field 'recyclerView_shujia'");
    // The check box gets a click listener, not a checked-change listener. CheckBox toggles itself
    // before calling it, so onClick reads the new checked state.
    view = finder.findRequiredView(source, R.id.cb_shujia_manage, "field 'cb_shujia_manage' and method 'onClick'");
    target.cb_shujia_manage = finder.castView(view, R.id.cb_shujia_manage, "field 'cb_shujia_manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because this view has no field.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners on all four views remain after unbind.
   */
  @Override public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.recyclerView_shujia = null;
    target.cb_shujia_manage = null;
  }
}

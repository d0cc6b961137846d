/*
 * Binds BookDetailsDialogActivity's tab pager, tab strip, title and head image from the layout
 * source, and unbind nulls them. There are no click bindings here.
 */
package com.galtavia.activity.shudan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtavia.R;
import com.galtavia.view.NoSrcollViewPage;

public class BookDetailsDialogActivity$$ViewBinder<T extends BookDetailsDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids; the string only names the field in a missing-view or
    // wrong-type error.
    view = finder.findRequiredView(source, R.id.vp_choose_type, "field 'vpChooseType'");
    target.vpChooseType = finder.castView(view, R.id.vp_choose_type, "field 'vpChooseType'");
    view = finder.findRequiredView(source, R.id.stllayyout_type, "field 'stllayyoutType'");
    target.stllayyoutType = finder.castView(view, R.id.stllayyout_type, "field 'stllayyoutType'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
  }

  @Override
  public void unbind(T target) {
    // All four bound fields are cleared.
    target.vpChooseType = null;
    target.stllayyoutType = null;
    target.tv_title = null;
    target.iv_head = null;
  }
}

/*
 * Connects PublicationTagActivity's view fields to its layout and forwards clicks to its onClick.
 * bind finds each required view by id, then casts and assigns the title text, the title-right
 * frame, the right-side text and the two tag flow layouts. It puts debounced click listeners on
 * the title-right frame, the back row and the custom-tag button. Each listener passes the clicked
 * view to onClick, which tells them apart by id. unbind nulls the five view fields.
 */
package com.galtavia.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class PublicationTagActivity$$ViewBinder<T extends PublicationTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // This view is both stored in a field and given a click listener, which is why the message
    // names both.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.flow_choose_tags, "field 'flow_choose_tags'");
    target.flow_choose_tags = finder.castView(view, R.id.flow_choose_tags, "field 'flow_choose_tags'");
    view = finder.findRequiredView(source, R.id.flow_tags, "field 'flow_tags'");
    target.flow_tags = finder.castView(view, R.id.flow_tags, "field 'flow_tags'");
    // The back row and the custom-tag button get listeners but no fields, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_diy_tag, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.flow_choose_tags = null;
    target.flow_tags = null;
  }
}

/*
 * Looks up the chapter editor's views by id in the given source and stores ten of them in the
 * activity's fields. It also wires clicks on nine views to the activity's single onClick handler.
 * Each of those clicks goes through a DebouncingOnClickListener, so a repeat tap that lands before
 * the listener re-enables is dropped. unbind later clears the ten stored fields.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

/**
 * The fields are written directly on target, so they must be visible from this package. T may be
 * any subclass of the activity.
 */
public class NEWAddChapterEditActivity$$ViewBinder<T extends NEWAddChapterEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners below call target.onClick with the
    // clicked view and do not depend on this variable.
    View view;
    // findRequiredView throws if the id is not found in source. The description string only names
    // the binding in that error message.
    view = finder.findRequiredView(source, R.id.tv_world_num, "field 'tv_world_num'");
    // castView casts to the field's declared type and fails with a message naming the field if the
    // view is of another type.
    target.tv_world_num = finder.castView(view, R.id.tv_world_num, "field 'tv_world_num'");
    view = finder.findRequiredView(source, R.id.fl_paiban, "field 'fl_paiban' and method 'onClick'");
    target.fl_paiban = finder.castView(view, R.id.fl_paiban, "field 'fl_paiban'");
    // The fl_paiban, fl_fabu, fl_yulan, tv_book_juan, tv_book_type and tv_timing clicks all route
    // to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_fabu, "field 'fl_fabu' and method 'onClick'");
    target.fl_fabu = finder.castView(view, R.id.fl_fabu, "field 'fl_fabu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_yulan, "field 'fl_yulan' and method 'onClick'");
    target.fl_yulan = finder.castView(view, R.id.fl_yulan, "field 'fl_yulan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_book_juan, "field 'tv_book_juan' and method 'onClick'");
    target.tv_book_juan = finder.castView(view, R.id.tv_book_juan, "field 'tv_book_juan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_book_title, "field 'et_book_title'");
    target.et_book_title = finder.castView(view, R.id.et_book_title, "field 'et_book_title'");
    view = finder.findRequiredView(source, R.id.et_book_content, "field 'et_book_content'");
    target.et_book_content = finder.castView(view, R.id.et_book_content, "field 'et_book_content'");
    view = finder.findRequiredView(source, R.id.tv_book_type, "field 'tv_book_type' and method 'onClick'");
    target.tv_book_type = finder.castView(view, R.id.tv_book_type, "field 'tv_book_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fbtext, "field 'fbtext'");
    target.fbtext = finder.castView(view, R.id.fbtext, "field 'fbtext'");
    view = finder.findRequiredView(source, R.id.tv_timing, "field 'tv_timing' and method 'onClick'");
    target.tv_timing = finder.castView(view, R.id.tv_timing, "field 'tv_timing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The author icon, author text and back view get click handling only. No field holds them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_author, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_author, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity stops referencing its views. The click listeners set
   * in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tv_world_num = null;
    target.fl_paiban = null;
    target.fl_fabu = null;
    target.fl_yulan = null;
    target.tv_book_juan = null;
    target.et_book_title = null;
    target.et_book_content = null;
    target.tv_book_type = null;
    target.fbtext = null;
    target.tv_timing = null;
  }
}

/*
 * Connects CuiGengDialog to its inflated layout. bind looks up four views by id and stores them in
 * the dialog's package-private fields. It then attaches a click listener to each of ten views, and
 * every listener forwards to the dialog's single onClick, which tells them apart by view id.
 * unbind clears the four fields so the dialog stops holding those views, but the listeners stay
 * attached to the views.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class CuiGengDialog$$ViewBinder<T extends CuiGengDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the description string when the id is absent
    // from source. A layout missing any of these ids therefore fails during binding instead of
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tv_yue'");
    // castView casts the found view to the field's declared type, so a layout view of a different
    // class fails here rather than later in the dialog.
    target.tv_yue = finder.castView(view, R.id.tv_yue, "field 'tv_yue'");
    view = finder.findRequiredView(source, R.id.tv_my_cuigeng, "field 'tv_my_cuigeng'");
    target.tv_my_cuigeng = finder.castView(view, R.id.tv_my_cuigeng, "field 'tv_my_cuigeng'");
    view = finder.findRequiredView(source, R.id.rg_num, "field 'rg_num'");
    target.rg_num = finder.castView(view, R.id.rg_num, "field 'rg_num'");
    view = finder.findRequiredView(source, R.id.rg_word_num, "field 'rg_word_num'");
    target.rg_word_num = finder.castView(view, R.id.rg_word_num, "field 'rg_word_num'");
    // The eight radio buttons are not stored as fields; only their clicks are wired. The dialog
    // reaches their checked state through rg_num and rg_word_num.
    view = finder.findRequiredView(source, R.id.rb_d_1, "method 'onClick'");
    // DebouncingOnClickListener hands the click to doClick and ignores further clicks that arrive
    // before it re-enables itself on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_d_2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_d_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_d_4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_z_1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_z_2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_z_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_z_4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view is bound like the options, so onClick must handle its id to send the
    // request.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset here. After this, the dialog's null checks on tv_yue and
    // tv_my_cuigeng make a late user-info response skip the label updates.
    target.tv_yue = null;
    target.tv_my_cuigeng = null;
    target.rg_num = null;
    target.rg_word_num = null;
  }
}

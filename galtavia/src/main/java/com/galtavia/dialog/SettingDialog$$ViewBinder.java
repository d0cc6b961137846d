/*
 * Binds SettingDialog's brightness SeekBar and system-brightness CheckBox into its fields and
 * gives each of the ten setting buttons its own debouncing click listener, all forwarding to the
 * one onClick, which tells them apart by view id; unbind clears the two fields only.
 */
package com.galtavia.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Binds the brightness bar and the system-brightness box of dialog_setting. Clicks on the font
 * size, typeface and background buttons go to onClick.
 */
public class SettingDialog$$ViewBinder<T extends com.galtavia.dialog.SettingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id; the quoted text names the wanted field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.sb_brightness, "field 'sb_brightness'");
    // castView casts to the field's type, SeekBar here, so a view of another type fails at bind.
    target.sb_brightness = finder.castView(view, R.id.sb_brightness, "field 'sb_brightness'");
    view = finder.findRequiredView(source, R.id.cb_system, "field 'cb_system'");
    target.cb_system = finder.castView(view, R.id.cb_system, "field 'cb_system'");
    // The debouncing listener ignores clicks until the main thread posts back, so a double tap on
    // a font button moves the size one step, not two.
    view = finder.findRequiredView(source, R.id.tv_font_small, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_font_big, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three typeface views, mapped by onClick to indexes 0, 1 and 2.
    view = finder.findRequiredView(source, R.id.tv_typeface_default, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_typeface_song, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_typeface_mono, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five background views, mapped by onClick to types 0 through 4.
    view = finder.findRequiredView(source, R.id.iv_bg_default, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg_1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg_2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg_4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay on the views; only the field references are dropped.
    target.sb_brightness = null;
    target.cb_system = null;
  }
}

/*
 * Looks up each view the ranking activity uses from the given source by id and stores it in the
 * activity's matching field. It also routes clicks on the eight tabs, the title-right button and
 * the back button to the activity's single onClick. bind has to run before the activity touches
 * any of those fields. unbind clears the same fields again, so the activity stops holding the
 * views.
 */
package com.galtavia.activity.faxian;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Binder for PaihangBangActivity or any subclass of it; it writes straight into the activity's
 * package-visible fields, which is why it sits in the same package.
 */
public class PaihangBangActivity$$ViewBinder<T extends PaihangBangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails with the given description if the id
   * is not found in source. A missing layout id therefore stops binding at that view rather than
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The description names both the field and the click method, so an error for a missing view
    // reports that both depend on it.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // DebouncingOnClickListener collapses rapid repeated taps, so target.onClick sees one click
    // per burst; every listener here calls the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'rl_collection' and method 'onClick'");
    target.rl_collection = finder.castView(view, R.id.rl_collection, "field 'rl_collection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_changxiao, "field 'rl_changxiao' and method 'onClick'");
    target.rl_changxiao = finder.castView(view, R.id.rl_changxiao, "field 'rl_changxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tuijian, "field 'rl_tuijian' and method 'onClick'");
    target.rl_tuijian = finder.castView(view, R.id.rl_tuijian, "field 'rl_tuijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_click, "field 'rl_click' and method 'onClick'");
    target.rl_click = finder.castView(view, R.id.rl_click, "field 'rl_click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update, "field 'rl_update' and method 'onClick'");
    target.rl_update = finder.castView(view, R.id.rl_update, "field 'rl_update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cuigeng, "field 'rl_cuigeng' and method 'onClick'");
    target.rl_cuigeng = finder.castView(view, R.id.rl_cuigeng, "field 'rl_cuigeng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yuepiao, "field 'rl_yuepiao' and method 'onClick'");
    target.rl_yuepiao = finder.castView(view, R.id.rl_yuepiao, "field 'rl_yuepiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_new_book, "field 'rl_new_book' and method 'onClick'");
    target.rl_new_book = finder.castView(view, R.id.rl_new_book, "field 'rl_new_book'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator fields are declared as plain View, so the found view is stored directly
    // without castView.
    view = finder.findRequiredView(source, R.id.view_collection, "field 'view_collection'");
    target.view_collection = view;
    view = finder.findRequiredView(source, R.id.view_changxiao, "field 'view_changxiao'");
    target.view_changxiao = view;
    view = finder.findRequiredView(source, R.id.view_tuijian, "field 'view_tuijian'");
    target.view_tuijian = view;
    view = finder.findRequiredView(source, R.id.view_click, "field 'view_click'");
    target.view_click = view;
    view = finder.findRequiredView(source, R.id.view_update, "field 'view_update'");
    target.view_update = view;
    view = finder.findRequiredView(source, R.id.view_new_book, "field 'view_new_book'");
    target.view_new_book = view;
    view = finder.findRequiredView(source, R.id.view_cuigeng, "field 'view_cuigeng'");
    target.view_cuigeng = view;
    view = finder.findRequiredView(source, R.id.view_yuepiao, "field 'view_yuepiao'");
    target.view_yuepiao = view;
    // rl_back has no field, only a click listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all 19 fields set in bind; the click listeners stay attached to the views themselves and
   * still point at target.
   */
  @Override public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.iv_title_right_img = null;
    target.rl_collection = null;
    target.rl_changxiao = null;
    target.rl_tuijian = null;
    target.rl_click = null;
    target.rl_update = null;
    target.rl_cuigeng = null;
    target.rl_yuepiao = null;
    target.rl_new_book = null;
    target.view_collection = null;
    target.view_changxiao = null;
    target.view_tuijian = null;
    target.view_click = null;
    target.view_update = null;
    target.view_new_book = null;
    target.view_cuigeng = null;
    target.view_yuepiao = null;
  }
}

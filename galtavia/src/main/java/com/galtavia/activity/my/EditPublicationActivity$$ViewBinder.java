/*
 * Connects EditPublicationActivity to its layout. bind looks up each view id in the source and
 * stores the fourteen views the activity keeps as fields. It also attaches a click listener to
 * eleven views, and every listener forwards to the activity's single onClick, which tells them
 * apart by view id. Views that are only clickable get a listener but no field. unbind clears the
 * same fourteen fields, so bind must run after the layout is inflated and before any field is
 * read.
 */
package com.galtavia.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

/**
 * The type parameter lets one binder fill any subclass of EditPublicationActivity, because every
 * field is reached through target.
 */
public class EditPublicationActivity$$ViewBinder<T extends EditPublicationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup reuses the local view, so a listener always attaches to the view found just before
   * it. findRequiredView fails with the quoted description when the id is absent from the layout,
   * and castView fails with it when the view is not of the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");

    // fl_title_right is both kept as a field and clickable; its clicks reach the branch of onClick
    // that checks and submits the edit.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // DebouncingOnClickListener drops a second click that lands before its debounce resets, so a
    // fast double tap does not run onClick twice and send the edit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");

    // Tapping the cover image opens the gallery picker, the same as the ll_book_image listener
    // further down.
    view = finder.findRequiredView(source, R.id.iv_pic_bg, "field 'iv_pic_bg' and method 'onClick'");
    target.iv_pic_bg = finder.castView(view, R.id.iv_pic_bg, "field 'iv_pic_bg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");

    view = finder.findRequiredView(source, R.id.tv_fabu_name, "field 'tv_fabu_name'");
    target.tv_fabu_name = finder.castView(view, R.id.tv_fabu_name, "field 'tv_fabu_name'");

    view = finder.findRequiredView(source, R.id.tv_fabu_jianjie, "field 'tv_fabu_jianjie'");
    target.tv_fabu_jianjie = finder.castView(view, R.id.tv_fabu_jianjie, "field 'tv_fabu_jianjie'");

    view = finder.findRequiredView(source, R.id.tv_fabu_type1, "field 'tv_fabu_type1'");
    target.tv_fabu_type1 = finder.castView(view, R.id.tv_fabu_type1, "field 'tv_fabu_type1'");

    view = finder.findRequiredView(source, R.id.tv_fabu_type2, "field 'tv_fabu_type2'");
    target.tv_fabu_type2 = finder.castView(view, R.id.tv_fabu_type2, "field 'tv_fabu_type2'");

    view = finder.findRequiredView(source, R.id.tv_fabu_tag, "field 'tv_fabu_tag'");
    target.tv_fabu_tag = finder.castView(view, R.id.tv_fabu_tag, "field 'tv_fabu_tag'");

    view = finder.findRequiredView(source, R.id.tv_fabu_choose, "field 'tv_fabu_choose'");
    target.tv_fabu_choose = finder.castView(view, R.id.tv_fabu_choose, "field 'tv_fabu_choose'");

    view = finder.findRequiredView(source, R.id.tv_fabu_process, "field 'tv_fabu_process'");
    target.tv_fabu_process = finder.castView(view, R.id.tv_fabu_process, "field 'tv_fabu_process'");

    // rl_fabu_choose is stored so the activity can change its background once the loaded book has
    // an editor.
    view = finder.findRequiredView(source, R.id.rl_fabu_choose, "field 'rl_fabu_choose' and method 'onClick'");
    target.rl_fabu_choose = finder.castView(view, R.id.rl_fabu_choose, "field 'rl_fabu_choose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.iv_name_more, "field 'iv_name_more'");
    target.iv_name_more = finder.castView(view, R.id.iv_name_more, "field 'iv_name_more'");

    // From here on the views have no field, only a listener, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.rl_fabu_process, "method 'onClick'");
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

    view = finder.findRequiredView(source, R.id.rl_fabu_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_book_image, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_fabu_jianjie, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_fabu_type1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_fabu_type2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.rl_fabu_tag, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are nulled; the listeners set in bind stay on their views and keep a
   * reference to target until the views themselves are released.
   */
  @Override
  public void unbind(final T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.iv_pic_bg = null;
    target.tv_tips = null;
    target.tv_fabu_name = null;
    target.tv_fabu_jianjie = null;
    target.tv_fabu_type1 = null;
    target.tv_fabu_type2 = null;
    target.tv_fabu_tag = null;
    target.tv_fabu_choose = null;
    target.tv_fabu_process = null;
    target.rl_fabu_choose = null;
    target.iv_name_more = null;
  }
}

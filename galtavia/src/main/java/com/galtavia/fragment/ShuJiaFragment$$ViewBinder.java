/*
 * Binds six views of a ShuJiaFragment from source by id into its fields. fl_title_right also gets
 * a click listener that forwards to the fragment's onClick. unbind nulls all six fields.
 */
package com.galtavia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galtavia.R;

public class ShuJiaFragment$$ViewBinder<T extends com.galtavia.fragment.ShuJiaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing, using the quoted description in the error, and
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // This view is both stored and listened to, so its description names both uses for the
    // missing-view error.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The fragment's onClick dispatches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.recyclerView_shujia, "field 'recyclerView_shujia'");
    target.recyclerView_shujia = finder.castView(view, R.id.recyclerView_shujia, "field 'recyclerView_shujia'");
  }

  /**
   * Clearing every field lets the views be released while the fragment object lives on.
   */
  @Override public void unbind(T target) {
    target.rl_back = null;
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.tv_title_right_txt = null;
    target.convenientBanner = null;
    target.recyclerView_shujia = null;
  }
}

/*
 * Connects a JinzhuBangExplainActivity to its layout. bind finds each required view by id in
 * source and stores the title text, both right-hand images and the right text in the target's
 * fields. Clicks on the two images and on the back button are all sent to the target's single
 * onClick. unbind clears the four fields.
 */
package com.galtavia.activity.faxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

public class JinzhuBangExplainActivity$$ViewBinder<T extends JinzhuBangExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img' and method 'onClick'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The second image is wired the same way as the first, so clicks on either one reach the same
    // onClick method.
    view = finder.findRequiredView(source, R.id.iv_title_right_img2, "field 'iv_title_right_img2' and method 'onClick'");
    target.iv_title_right_img2 = finder.castView(view, R.id.iv_title_right_img2, "field 'iv_title_right_img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    target.tv_title_right_txt = finder.castView(view, R.id.tv_title_right_txt, "field 'tv_title_right_txt'");
    // The back button is only given a listener and is not kept in a field, so unbind leaves it
    // alone.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.iv_title_right_img = null;
    target.iv_title_right_img2 = null;
    target.tv_title_right_txt = null;
  }
}

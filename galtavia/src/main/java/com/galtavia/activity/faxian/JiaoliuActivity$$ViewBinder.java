/*
 * Binds JiaoliuActivity's title, its top-right frame and icon, and its three tab labels to their
 * views by id. It attaches click handling to the frame, the three tabs and the back area. Each of
 * those five listeners calls the same target.onClick(View), which tells them apart by view id.
 * unbind clears the six fields but leaves the listeners on the views.
 */
package com.galtavia.activity.faxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

public class JiaoliuActivity$$ViewBinder<T extends JiaoliuActivity> implements ButterKnife.ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The description names both the field and the method, so a missing or wrongly typed view
    // reports which binding failed.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // DebouncingOnClickListener ignores a second click that arrives before it has re-armed itself
    // on the main thread, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The icon gets a field but no listener, so it has no click handling of its own here.
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    target.iv_title_right_img = finder.castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view = finder.findRequiredView(source, R.id.tv_zuixin_huifu, "field 'tv_zuixin_huifu' and method 'onClick'");
    target.tv_zuixin_huifu = finder.castView(view, R.id.tv_zuixin_huifu, "field 'tv_zuixin_huifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuixin_fabiao, "field 'tv_zuixin_fabiao' and method 'onClick'");
    target.tv_zuixin_fabiao = finder.castView(view, R.id.tv_zuixin_fabiao, "field 'tv_zuixin_fabiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_renqi_zuigao, "field 'tv_renqi_zuigao' and method 'onClick'");
    target.tv_renqi_zuigao = finder.castView(view, R.id.tv_renqi_zuigao, "field 'tv_renqi_zuigao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back area has no field, only the listener.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @java.lang.Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.iv_title_right_img = null;
    target.tv_zuixin_huifu = null;
    target.tv_zuixin_fabiao = null;
    target.tv_renqi_zuigao = null;
  }
}

/*
 * Connects LoginActivity's five view fields to the views found by id. Clicks from nine views all
 * go to its single onClick, which tells them apart by view id. The unbind method clears only the
 * fields.
 */
package com.galtavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.view.MyFrameLayout;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in a fixed order. If an id is missing, findRequiredView throws, and every
   * field after that point stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    // castView casts to the type the field declares. If the types do not match, it throws with a
    // message that names the field.
    target.tv_title_txt = finder.castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    view = finder.findRequiredView(source, R.id.et_login_account, "field 'et_login_account'");
    target.et_login_account = finder.castView(view, R.id.et_login_account, "field 'et_login_account'");
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'et_login_pwd'");
    target.et_login_pwd = finder.castView(view, R.id.et_login_pwd, "field 'et_login_pwd'");
    // rl_back is both stored and made clickable. The same view variable is used for the field and
    // for the listener that follows.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    // Each view gets its own debouncing listener. A second tap that arrives before the first is
    // handled is dropped, so onClick does not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like rl_back, this view is kept as a field as well as being a click source.
    view = finder.findRequiredView(source, R.id.tv_login_guangguang, "field 'tv_login_guangguang' and method 'onClick'");
    target.tv_login_guangguang = finder.castView(view, R.id.tv_login_guangguang, "field 'tv_login_guangguang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down, views only get listeners and are never stored. To add a field, a cast here
    // and a matching null in unbind would both be needed.
    view = finder.findRequiredView(source, R.id.btn_login_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wechat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the five fields so the activity no longer holds its views. The listeners set in bind
   * stay on those views.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_txt = null;
    target.et_login_account = null;
    target.et_login_pwd = null;
    target.rl_back = null;
    target.tv_login_guangguang = null;
  }
}

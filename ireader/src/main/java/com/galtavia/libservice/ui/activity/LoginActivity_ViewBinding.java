/*
 * Binds a LoginActivity's login-screen views to its fields and sends clicks on ten of them to its
 * one onViewClicked method. The constructor looks up each required view under a root view and
 * casts it when the activity has a field for it. It keeps each clickable view in this object's own
 * fields and gives it a debouncing click listener. A later unbind clears the activity's fields and
 * detaches every listener. A second unbind throws.
 */
package com.galtavia.libservice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.component.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener, including
   * views the activity has no field for.
   */
  private View viewTvVisibility;

  private View viewIvCode;

  private View viewTvLogin;

  private View viewTvForget;

  private View viewTvRegister;

  private View viewIvPrivacy;

  private View viewIvPhone;

  private View viewIvQq;

  private View viewIvWechat;

  private View viewIvWeibo;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error message when the id is missing or the view has
    // the wrong type.
    target.bvTitle = Utils.findRequiredViewAsType(source, R.id.bvTitle, "field 'bvTitle'", BarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    // A clickable view is found once and then cast, so the activity field and the listener share
    // the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onViewClicked'");
    target.tvVisibility = Utils.castView(view, R.id.tv_visibility, "field 'tvVisibility'", ImageView.class);
    viewTvVisibility = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", TextView.class);
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", QMUIRoundButton.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    viewIvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no activity field, so it is only kept here and given a listener; the message
    // names only the method.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    viewIvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    viewIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onViewClicked'");
    viewIvWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the stored target before the clearing work, so any repeat call hits the guard and
    // throws instead of running twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from reaching views it no longer owns after
    // unbind.
    target.bvTitle = null;
    target.etName = null;
    target.tvVisibility = null;
    target.etPwd = null;
    target.tvCode = null;
    target.ivCode = null;
    target.etCode = null;
    target.tvLogin = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.tvTip = null;
    target.ivPrivacy = null;

    // Removing each listener breaks the link from the view to an anonymous listener that captures
    // the activity.
    viewTvVisibility.setOnClickListener(null);
    viewTvVisibility = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvPrivacy.setOnClickListener(null);
    viewIvPrivacy = null;
    // The four listener-only views need the same clearing, though the activity never saw them as
    // fields.
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvQq.setOnClickListener(null);
    viewIvQq = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewIvWeibo.setOnClickListener(null);
    viewIvWeibo = null;
  }
}

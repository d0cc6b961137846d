/*
 * ButterKnife binder for CodeResetActivity: it looks up each bound view in a view tree, assigns it
 * to the activity's fields, and attaches click listeners that forward to onViewClicked. It keeps
 * the three clickable views so that unbind can detach their listeners and null every field. After
 * unbind the binder cannot be used again.
 */
package com.galtavia.libservice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class CodeResetActivity_ViewBinding implements Unbinder {
  private CodeResetActivity target;

  private View requestView;

  private View resetView;

  private View captchaView;

  @UiThread
  public CodeResetActivity_ViewBinding(CodeResetActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeResetActivity_ViewBinding(final CodeResetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing or has
    // another type, so a layout change shows up at bind time rather than at first use.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    View view;
    // Clickable views are found and cast in two steps so that the same View can be kept for unbind
    // as well as stored in the field.
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    requestView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", QMUIRoundButton.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCaptcha = Utils.findRequiredViewAsType(source, R.id.rl_captcha, "field 'rlCaptcha'", RelativeLayout.class);
    target.EtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'EtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_captcha, "field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view, R.id.iv_captcha, "field 'ivCaptcha'", ImageView.class);
    captchaView = view;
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
    CodeResetActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvRequest = null;
    target.etPwd = null;
    target.tvReset = null;
    target.rlCaptcha = null;
    target.EtCaptcha = null;
    target.ivCaptcha = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    requestView.setOnClickListener(null);
    requestView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    captchaView.setOnClickListener(null);
    captchaView = null;
  }
}

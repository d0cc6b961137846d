/*
 * Connects RegisterNewActivity's nine fields to views under a root view and routes taps on
 * iv_left, tv_request, iv_privacy and tv_register to onViewClicked. Every lookup is required, so a
 * layout lacking any of these ids fails in the constructor rather than later with a null field.
 * unbind reverses the binding once: it drops the activity, nulls each field and removes the four
 * listeners, and a second call throws.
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

import com.galtavia.libservice.R;
import com.galtavia.libservice.component.ClearEditText;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  private RegisterNewActivity target;

  /**
   * Holds the activity until unbind; the four view fields exist only so that listeners can be
   * removed after the activity's own fields are nulled.
   */
  private View viewIvLeft;

  private View viewTvRequest;

  private View viewIvPrivacy;

  private View viewTvRegister;

  @UiThread
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    // The decor view root lets lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps so the plain View can also be stored and
    // given a listener; fields that are only read use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Each tap passes through a debouncing listener, so rapid repeat taps reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    viewTvRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    viewIvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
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
    RegisterNewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before anything else so that repeat calls fail at the check above instead of touching
    // cleared fields.
    this.target = null;

    target.ivLeft = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvRequest = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.ivPrivacy = null;
    target.tvTip = null;
    target.tvRegister = null;

    // Uses the stored views because the target's fields were just set to null.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRequest.setOnClickListener(null);
    viewTvRequest = null;
    viewIvPrivacy.setOnClickListener(null);
    viewIvPrivacy = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}

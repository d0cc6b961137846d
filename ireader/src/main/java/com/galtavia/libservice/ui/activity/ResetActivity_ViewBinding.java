/*
 * Wires the ResetActivity's views into its fields and sends clicks on the iv_left, tv_request,
 * tv_reset and tv_fast views to the activity's single onViewClicked method, which has to tell them
 * apart by the view it receives. The two-argument constructor must run after the layout is set,
 * because every lookup is required and fails when its id is missing. unbind undoes each field and
 * listener and may be called only once per binding.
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

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener after the activity's own
   * fields have been nulled.
   */
  private View ivLeftView;

  private View tvRequestView;

  private View tvResetView;

  private View tvFastView;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.iv_left is absent from source; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive before the first one's post back to the
    // main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    tvRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast, "field 'tvFast' and method 'onViewClicked'");
    target.tvFast = Utils.castView(view, R.id.tv_fast, "field 'tvFast'", TextView.class);
    tvFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.etPhoneCode = null;
    target.tvRequest = null;
    target.tvReset = null;
    target.tvFast = null;
    target.etPhone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvFastView.setOnClickListener(null);
    tvFastView = null;
  }
}

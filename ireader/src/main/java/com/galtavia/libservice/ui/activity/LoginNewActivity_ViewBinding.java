/*
 * Connects LoginNewActivity's annotated fields and its onViewClicked handler to the views of a
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the activity. Ten of the thirteen views also get a debounced click listener that
 * forwards to onViewClicked, and those ten are kept here so they can be detached later. unbind may
 * run only once after binding; it nulls the activity's fields and removes the listeners.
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

import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.R;
import com.galtavia.libservice.component.ClearEditText;

public class LoginNewActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginNewActivity target;

  /**
   * Clickable views are remembered here as well, because unbind clears the activity's fields
   * before it detaches their listeners.
   */
  private View viewTvVisibility;

  private View viewIvLeft;

  private View viewIvPrivacy;

  private View viewTvLogin;

  private View viewTvForget;

  private View viewTvRegister;

  private View viewIvPhone;

  private View viewIvWechat;

  private View viewIvQq;

  private View viewIvWeibo;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Binds against the activity's decor view, so every id is searched for within the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception naming the field and the method,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onViewClicked'");
    target.tvVisibility = Utils.castView(view, R.id.tv_visibility, "field 'tvVisibility'", ModeImageView.class);
    viewTvVisibility = view;
    // A debounced listener drops a repeat click that arrives before the previous one has been
    // cleared, so rapid taps do not call onViewClicked twice. Each listener holds the target,
    // which is why unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields and the tip label get no click handling, so only the typed lookup is needed
    // and no view is stored for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    viewIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    viewIvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onViewClicked'");
    target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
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
    // Must be called once after binding; a second call throws IllegalStateException because target
    // is already null.
    LoginNewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvVisibility = null;
    target.ivLeft = null;
    target.etName = null;
    target.etPwd = null;
    target.ivPrivacy = null;
    target.tvTip = null;
    target.tvLogin = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.ivPhone = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.ivWeibo = null;

    // Removing the listeners drops the references the views hold to the activity through them.
    viewTvVisibility.setOnClickListener(null);
    viewTvVisibility = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvPrivacy.setOnClickListener(null);
    viewIvPrivacy = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewIvQq.setOnClickListener(null);
    viewIvQq = null;
    viewIvWeibo.setOnClickListener(null);
    viewIvWeibo = null;
  }
}

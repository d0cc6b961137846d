/*
 * Binds the registration screen's views to fields of a RegisterActivity and routes clicks on six
 * of them to its single onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a source view and casts it to the field's type. For
 * the clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * undoes all of this once; a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind marks the bindings as
   * cleared.
   */
  private RegisterActivity target;

  /**
   * These six references let unbind detach listeners independently of the activity's fields, which
   * it nulls first.
   */
  private View viewTvSms;

  private View viewTvRegister;

  private View viewTvForget;

  private View viewTvLogin;

  private View viewIvPrivacy;

  private View viewIvCaptcha;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity activity) {
    // Uses the window's decor view as the source, so lookups search the activity's whole view
    // tree.
    this(activity,	activity.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.bvTitle = Utils.findRequiredViewAsType(source, R.id.bvTitle, "field 'bvTitle'",	BarView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'",	ClearEditText.class);
    target.etPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'etPswAgain'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'",	ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'",	ClearEditText.class);
    // Found as a plain View and then cast, so one reference serves both the typed field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    viewTvSms =	view;
    // The debouncing listener ignores clicks that come too soon after an earlier one, so a quick
    // double tap fires onViewClicked once. All six views share that method, so it has to branch on
    // v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister	= Utils.castView(view, R.id.tv_register, "field 'tvRegister'",	QMUIRoundButton.class);
    viewTvRegister =	view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget,	"field 'tvForget' and method 'onViewClicked'");
    target.tvForget	= Utils.castView(view, R.id.tv_forget,	"field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener()	{
      @Override
      public	void doClick(View v){
				target.onViewClicked(v);
      }
		});
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin	= Utils.castView(view,	R.id.tv_login,	"field 'tvLogin'",	TextView.class);
    viewTvLogin =	view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public	void doClick(View v){
				target.onViewClicked(v);
      }
		});
    // Display-only view: bound as a field with no click listener and no saved reference.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
		view =	Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
    target.ivPrivacy	= Utils.castView(view,	R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    viewIvPrivacy =	view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onViewClicked(v);
      }
    });
    // The captcha container and input are plain fields; only the captcha image below reacts to
    // clicks.
    target.rlCaptcha = Utils.findRequiredViewAsType(source, R.id.rl_captcha,	"field 'rlCaptcha'",	RelativeLayout.class);
    target.EtCaptcha =	Utils.findRequiredViewAsType(source, R.id.et_captcha,	"field 'EtCaptcha'",	EditText.class);
    view = Utils.findRequiredView(source,	R.id.iv_captcha,	"field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view,	R.id.iv_captcha,	"field 'ivCaptcha'", ImageView.class);
    viewIvCaptcha =	view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
			public	void doClick(View v){
				target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because this.target is nulled before the activity's fields are
    // cleared.
    RegisterActivity target =	this.target;
		// Guards against a second unbind.
		if	(target	==	null)	throw	new	IllegalStateException("Bindings already cleared.");
    this.target =	null;
    target.bvTitle	= null;
    target.etPwd	= null;
    target.etPswAgain	= null;
    target.etPhone	= null;
    target.etPhoneCode	= null;
    target.tvSms	= null;
    target.tvRegister = null;
    target.tvForget = null;
    target.tvLogin	= null;
    target.tvTip	= null;
    target.ivPrivacy	= null;
    target.rlCaptcha	= null;
    target.EtCaptcha	= null;
    target.ivCaptcha	= null;
    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable after unbinding.
    viewTvSms.setOnClickListener(null);
    viewTvSms	= null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget	= null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvPrivacy.setOnClickListener(null);
    viewIvPrivacy	= null;
    viewIvCaptcha.setOnClickListener(null);
    viewIvCaptcha = null;
  }
}

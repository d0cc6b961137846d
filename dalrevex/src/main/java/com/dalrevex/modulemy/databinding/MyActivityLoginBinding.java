/*
 * Binds the my_activity_login layout to typed references. inflate creates the view tree and passes
 * its root to bind, which looks up fifteen required children by id. The holder exposes them as
 * public final fields beside a private ConstraintLayout root. The fields cover two plain Views,
 * three TextViews, two EditTexts, five ImageButtons, one Button, a ProtocolView and a
 * CommonTitleBarView. An absent id stops bind at the first gap and throws with that id's resource
 * name.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ProtocolView;

/**
 * Immutable holder built only through inflate or bind, since the constructor is private and every
 * field is final.
 */
public final class MyActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under bg_view satisfies bind; only the id has to
   * exist.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final View loginBgView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageButton passwordEyeIbtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageButton phoneIbtn;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final ImageButton qqIbtn;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final ImageButton wechatIbtn;

  @NonNull
  public final ImageButton weiboIbtn;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private MyActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView forgetPasswordTv, @NonNull View loginBgView, @NonNull Button loginBtn,
      @NonNull TextView loginTitleTv, @NonNull EditText passwordEt,
      @NonNull ImageButton passwordEyeIbtn, @NonNull EditText phoneEt,
      @NonNull ImageButton phoneIbtn, @NonNull ProtocolView protocolView,
      @NonNull ImageButton qqIbtn, @NonNull TextView registerTv,
      @NonNull CommonTitleBarView titleBarView, @NonNull ImageButton wechatIbtn,
      @NonNull ImageButton weiboIbtn) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBgView = loginBgView;
    this.loginBtn = loginBtn;
    this.loginTitleTv = loginTitleTv;
    this.passwordEt = passwordEt;
    this.passwordEyeIbtn = passwordEyeIbtn;
    this.phoneEt = phoneEt;
    this.phoneIbtn = phoneIbtn;
    this.protocolView = protocolView;
    this.qqIbtn = qqIbtn;
    this.registerTv = registerTv;
    this.titleBarView = titleBarView;
    this.wechatIbtn = wechatIbtn;
    this.weiboIbtn = weiboIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot stays false so the
    // inflated root itself comes back and attaching is handled below.
    View root = inflater.inflate(R.layout.my_activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of their names and reports only the first missing one.
   * For example, if both phone_et and qq_ibtn are absent, the exception names phone_et, because
   * phone_et is checked first.
   */
  @NonNull
  public static MyActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it holds the id whose view was not
      // found.
      id = R.ViewIds.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.ViewIds.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.ViewIds.login_bg_view;
      View loginBgView = ViewBindings.findChildViewById(rootView, id);
      if (loginBgView == null) {
        break missingId;
      }

      id = R.ViewIds.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.ViewIds.login_title_tv;
      TextView loginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.ViewIds.password_eye_ibtn;
      ImageButton passwordEyeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyeIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.ViewIds.phone_ibtn;
      ImageButton phoneIbtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.protocol_view;
      // ProtocolView comes from this module's widget package; the view under protocol_view must be
      // that class or a subclass, or the assignment throws ClassCastException.
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.ViewIds.qq_ibtn;
      ImageButton qqIbtn = ViewBindings.findChildViewById(rootView, id);
      if (qqIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.ViewIds.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.ViewIds.wechat_ibtn;
      ImageButton wechatIbtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.weibo_ibtn;
      ImageButton weiboIbtn = ViewBindings.findChildViewById(rootView, id);
      if (weiboIbtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast fails unless the layout's root
      // element is a ConstraintLayout.
      return new MyActivityLoginBinding((ConstraintLayout) rootView, bgView, forgetPasswordTv,
          loginBgView, loginBtn, loginTitleTv, passwordEt, passwordEyeIbtn, phoneEt, phoneIbtn,
          protocolView, qqIbtn, registerTv, titleBarView, wechatIbtn, weiboIbtn);
    }
    // Turns the failing id into its resource name so the message identifies the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

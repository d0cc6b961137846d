/*
 * Binds the my_dialog_dx layout, whose root view is itself a DXCaptchaView. bind therefore looks
 * up no children: it checks the root for null and casts it, so rootView and captcha are one
 * object.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx.mobile.captcha.DXCaptchaView;
import com.dalrevex.modulemy.R;

public final class MyDialogDxBinding implements ViewBinding {
  @NonNull
  private final DXCaptchaView rootView;

  @NonNull
  public final DXCaptchaView captcha;

  private MyDialogDxBinding(@NonNull DXCaptchaView rootView, @NonNull DXCaptchaView captcha) {
    this.rootView = rootView;
    this.captcha = captcha;
  }

  @Override
  @NonNull
  public DXCaptchaView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogDxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogDxBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would reach the constructor; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    DXCaptchaView captcha = (DXCaptchaView) rootView;

    // captcha and rootView are the same reference, so getRoot() and captcha give the same view.
    return new MyDialogDxBinding((DXCaptchaView) rootView, captcha);
  }
}

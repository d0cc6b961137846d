/*
 * Binds the my_activity_register layout to ten typed fields. These are four EditText inputs, a
 * ProtocolView, a register Button, a VButton, a title bar and two plain background views. Both
 * inflate forms end in bind, which finds each child by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding has no null
 * fields. The root is cast to ConstraintLayout when the binding is built.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ProtocolView;
import com.dalrevex.modulemy.ui.widget.VButton;

public final class MyActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type under bg_view satisfies the lookup; the same holds
   * for titleBgView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText passwordAginEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final VButton vBtn;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked.
   */
  private MyActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull EditText codeEt, @NonNull EditText passwordAginEt, @NonNull EditText passwordEt,
      @NonNull EditText phoneEt, @NonNull ProtocolView protocolView, @NonNull Button registerBtn,
      @NonNull CommonTitleBarView titleBarView, @NonNull View titleBgView,
      @NonNull VButton vBtn) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.codeEt = codeEt;
    this.passwordAginEt = passwordAginEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.protocolView = protocolView;
    this.registerBtn = registerBtn;
    this.titleBarView = titleBarView;
    this.titleBgView = titleBgView;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached and no parent
   * layout params apply.
   */
  @NonNull
  public static MyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs. The
    // optional attach happens afterwards through addView, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.my_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.ViewIds.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.ViewIds.password_agin_et;
      EditText passwordAginEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordAginEt == null) {
        break missingId;
      }

      id = R.ViewIds.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.ViewIds.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.ViewIds.protocol_view;
      // ProtocolView and VButton are this module's own widgets. The lookup only requires the view
      // under each id to be of that type when the assignment runs.
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.ViewIds.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.ViewIds.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.ViewIds.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.ViewIds.v_btn;
      VButton vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      // All ten lookups have passed here. A root that is not a ConstraintLayout still fails at
      // this cast with ClassCastException.
      return new MyActivityRegisterBinding((ConstraintLayout) rootView, bgView, codeEt,
          passwordAginEt, passwordEt, phoneEt, protocolView, registerBtn, titleBarView,
          titleBgView, vBtn);
    }
    // id still holds the value from the check that failed, so the message names that view. For
    // example, if phone_et is absent, the message names phone_et and the five later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my_activity_scan_login layout, rooted in a ConstraintLayout, to six typed children.
 * These are a circular avatar image, a title bar, cancel and login buttons, and two text views.
 * Both inflate forms end in bind. bind looks each id up in turn and throws a NullPointerException
 * naming the first id it cannot find, so callers get either a fully populated binding or an
 * exception.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

public final class MyActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from com.allen.library; bind requires the view under avatar_civ to be of
   * that type.
   */
  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final CommonTitleBarView baseToolBar;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Private; only bind creates instances, after every one of the six lookups has returned
   * non-null.
   */
  private MyActivityScanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull CommonTitleBarView baseToolBar,
      @NonNull Button cancelBtn, @NonNull Button loginBtn, @NonNull TextView nameTv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.baseToolBar = baseToolBar;
    this.cancelBtn = cancelBtn;
    this.loginBtn = loginBtn;
    this.nameTv = nameTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind, while parent still
    // provides layout params. When attachToParent is true, the root is added afterwards and parent
    // must not be null.
    View root = inflater.inflate(R.layout.my_activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityScanLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.avatar_civ;
      CircleImageView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      // baseToolBar is a camelCase id, used as it is named in the resources.
      id = R.ViewIds.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // The view found under cancle_btn is stored in the field cancelBtn, so the field name and id
      // name differ here.
      id = R.ViewIds.cancle_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.ViewIds.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.ViewIds.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.ViewIds.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only after all six children were found. The root view itself must be a
      // ConstraintLayout for the cast to succeed.
      return new MyActivityScanLoginBinding((ConstraintLayout) rootView, avatarCiv, baseToolBar,
          cancelBtn, loginBtn, nameTv, tipsTv);
    }
    // id keeps the value of the lookup that failed. For example, with login_btn absent, the
    // message names login_btn and name_tv and tips_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

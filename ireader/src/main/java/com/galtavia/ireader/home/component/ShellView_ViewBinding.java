/*
 * Looks up ShellView's three child views by id in a source view and assigns them to its fields.
 * findRequiredViewAsType throws when a view is missing or has another type. unbind clears the
 * fields again.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;

public class ShellView_ViewBinding implements Unbinder {
  private ShellView target;

  @UiThread
  public ShellView_ViewBinding(ShellView target) {
    // The one-argument form searches the ShellView itself.
    this(target, target);
  }

  @UiThread
  public ShellView_ViewBinding(ShellView target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ModeImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShellView target = this.target;
    // target is nulled after this check, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.rlContent = null;
  }
}

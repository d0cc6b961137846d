/*
 * Binds SignatureActivity's bar, signature editor and character counter into its fields from a
 * root view, and unbind sets them back to null. Only fields are set, with no listeners. A second
 * unbind throws because the activity reference is already null.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.community.component.LimitEditText;
import com.galtavia.libbase.widget.BarView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity activity;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Passes the decor view so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.barView = null;
    activity.etSign = null;
    activity.tvCount = null;
  }

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.activity = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // et_sign comes from com.galtavia.ireader.R while the other ids come from com.galtavia.R; both must
    // exist in the inflated layout.
    target.etSign = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.et_sign, "field 'etSign'", LimitEditText.class);
    // Throws if tv_count is missing or is not a TextView, naming the field in the error.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }
}

/*
 * Binds NicknameActivity's three view fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root view it is given. Each lookup uses the required-view helper,
 * with a field description for its error message.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.component.ClearEditText;

public class NicknameActivity_ViewBinding implements Unbinder {
  private NicknameActivity target;

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.et_nickname, "field 'etNickname'", ClearEditText.class);
    target.tvChance = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_chance, "field 'tvChance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NicknameActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etNickname = null;
    target.tvChance = null;
  }
}

/*
 * Binds ListAddActivity's bar, two text inputs, confirm button and counter label, and routes taps
 * on the confirm button to the activity's onClick. The confirm view is also kept in confirmView so
 * that unbind can detach its listener. unbind then drops every reference and may be called only
 * once.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

public class ListAddActivity_ViewBinding implements Unbinder {
  private ListAddActivity activity;

  /**
   * Kept apart from tvConfirm so the listener can still be removed after the activity's fields are
   * nulled.
   */
  private View confirmView;

  @UiThread
  public ListAddActivity_ViewBinding(ListAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.barView = null;
    target.etTitle = null;
    target.etDesc = null;
    target.tvConfirm = null;
    target.tvCount = null;

    // The listener captures the activity, so removing it stops the button from referring back to
    // it.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }

@UiThread
public ListAddActivity_ViewBinding(final ListAddActivity target, View source) {
    this.activity = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // The two input ids come from com.galtavia.ireader.R, while the other ids use com.galtavia.R.
    target.etTitle = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.et_desc, "field 'etDesc'", EditText.class);
    // Looked up as a plain View first so the same view can be stored, cast and given the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", QMUIRoundButton.class);
    confirmView = view;
    // The debouncing listener ignores further taps until the main thread has run its re-enable
    // step, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }
}

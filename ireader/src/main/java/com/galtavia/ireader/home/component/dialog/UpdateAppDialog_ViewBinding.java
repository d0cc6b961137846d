/*
 * Connects UpdateAppDialog to its layout. It sets the title, content, close and update fields on
 * the dialog, and forwards clicks on close and update to onViewClicked through debouncing
 * listeners. Those two clickable views are kept so that unbind can detach their listeners. unbind
 * also nulls all four dialog fields and can run only once.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {
  private UpdateAppDialog target;

  private View viewClose;

  private View viewUpdate;

  @UiThread
  public UpdateAppDialog_ViewBinding(UpdateAppDialog target) {
    // The popup is itself a View, so it is passed as both the object to fill and the root to
    // search.
    this(target, target);
  }

  @UiThread
  public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    // Title and content are only looked up and cast, without click handlers, so they have no
    // stored view for unbind to detach.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_close comes from the app module's R, while the other ids come from com.galtavia.R. Each must
    // match the id tested in onViewClicked.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, com.galtavia.ireader.R.id.tv_close, "field 'tvClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewUpdate = view;
    // The debouncing listener suppresses rapid repeated taps, so one burst of taps on update
    // produces a single onUpdate call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppDialog target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All four fields are cleared, including the two that never had listeners.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvClose = null;
    target.tvUpdate = null;

    // Only close and update had listeners attached, so only these two are detached here.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}

/*
 * Attaches ViewSettingDialog's four TextView fields and click handlers to views found under a
 * source view, and detaches them again in unbind. Each view is looked up as required and cast to
 * TextView. It is stored both in the target's field and in a private field here, then given a
 * debouncing listener that routes taps to target.onClick. The private View fields keep the views
 * reachable so unbind can remove their listeners after it has cleared the target's fields.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ViewSettingDialog_ViewBinding implements Unbinder {
  private ViewSettingDialog target;

  private View createView;

  private View replyView;

  private View hotView;

  private View cancelView;

  @UiThread
  public ViewSettingDialog_ViewBinding(ViewSettingDialog target) {
    // The one-argument form uses the dialog itself as the root to search for the views.
    this(target, target);
  }

  @UiThread
  public ViewSettingDialog_ViewBinding(final ViewSettingDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    createView = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a double tap does not fire two options.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClick'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSettingDialog target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreate = null;
    target.tvReply = null;
    target.tvHot = null;
    target.tvCancel = null;

    // Listeners are cleared through the kept View references, so the views stop calling into the
    // dialog after unbinding.
    createView.setOnClickListener(null);
    createView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    hotView.setOnClickListener(null);
    hotView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

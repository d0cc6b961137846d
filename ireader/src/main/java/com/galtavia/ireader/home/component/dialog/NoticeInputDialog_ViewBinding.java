/*
 * Wires a NoticeInputDialog to its views once its layout exists. The constructor looks up the
 * comment input, the send text and the content row by id, stores them in the dialog's fields, and
 * sends taps on the send view to the dialog's onViewClicked. unbind reverses this by clearing
 * those fields and the click listener, and it may run only once for each binding.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class NoticeInputDialog_ViewBinding implements Unbinder {
  private NoticeInputDialog target;

  /**
   * Kept so unbind can detach the send listener after target.tvSend has already been cleared.
   */
  private View tvSendView;

  @UiThread
  public NoticeInputDialog_ViewBinding(NoticeInputDialog target) {
    // The one-argument form uses the dialog itself as the root in which the child views are looked
    // up.
    this(target, target);
  }

  @UiThread
  public NoticeInputDialog_ViewBinding(final NoticeInputDialog target, View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInputDialog target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call throws here
    // instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}

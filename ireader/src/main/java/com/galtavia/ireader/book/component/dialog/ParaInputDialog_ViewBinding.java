/*
 * Binds the input dialog's text field, send button and root layout by id into its fields and
 * routes debounced send clicks to onViewClicked. unbind clears those fields and the send listener,
 * and a second unbind throws.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ParaInputDialog_ViewBinding implements Unbinder {
  private ParaInputDialog target;

  private View sendView;

  @UiThread
  public ParaInputDialog_ViewBinding(ParaInputDialog target) {
    // The dialog is itself the View searched for each id.
    this(target, target);
  }

  @UiThread
  public ParaInputDialog_ViewBinding(final ParaInputDialog dialog, View source) {
    this.target = dialog;

    View view;
    dialog.etCommentSegment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etCommentSegment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    dialog.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // The root layout is bound last but is required like the others, so a missing id throws and
    // the whole binding fails.
    dialog.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaInputDialog dialog = this.target;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    dialog.etCommentSegment = null;
    dialog.tvSend = null;
    dialog.rlRoot = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}

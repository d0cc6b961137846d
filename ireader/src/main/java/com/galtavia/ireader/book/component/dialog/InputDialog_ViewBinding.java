/*
 * Connects InputDialog's view fields to views in its inflated layout and sends send-button clicks
 * to its onViewClicked; unbind undoes both.
 */
package com.galtavia.ireader.book.component.dialog;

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

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  private View sendView;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    // The dialog itself is the view tree searched, so the ids must be findable under it when this
    // runs.
    this(target, target);
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled,
    // so a quick double tap reports the text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}

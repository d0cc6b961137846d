/*
 * Binds and unbinds CommentHeader's single view field. The constructor finds tv_count under the
 * source view and stores it on the target, and unbind clears it and refuses a second call.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class CommentHeader_ViewBinding implements Unbinder {
  private CommentHeader target;

  @UiThread
  public CommentHeader_ViewBinding(CommentHeader target) {
    // The header serves as its own root view for the id lookup.
    this(target, target);
  }

  @UiThread
  public CommentHeader_ViewBinding(CommentHeader target, View source) {
    this.target = target;

    // Throws if tv_count is missing or is not a TextView, naming the field in the message.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}

/*
 * Binds MsgFeedBackHeader's single count text field to its layout, in ButterKnife's binder form.
 * unbind clears the field and can run only once per binder.
 */
package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

public class MsgFeedBackHeader_ViewBinding implements Unbinder {
  private MsgFeedBackHeader boundHeader;

  @UiThread
  public MsgFeedBackHeader_ViewBinding(MsgFeedBackHeader target) {
    // Searches the header's own view tree for the id.
    this(target, target);
  }

  @UiThread
  public MsgFeedBackHeader_ViewBinding(MsgFeedBackHeader target, View source) {
    boundHeader = target;

    // The lookup is required and throws IllegalStateException that names the field if the id is
    // missing.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id. tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFeedBackHeader target = boundHeader;
    // A second unbind fails here because the binder has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundHeader = null;

    target.tvCount = null;
  }
}

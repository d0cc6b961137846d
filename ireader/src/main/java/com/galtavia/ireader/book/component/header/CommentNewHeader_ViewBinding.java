/*
 * Fills CommentNewHeader's count text and sort radio group from the source view. It clears both
 * again on unbind and throws if unbind runs twice.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * The two ids come from different R classes: tv_count from com.galtavia.R and commnet_select_rg from
 * com.galtavia.ireader.R, matching the annotations on the target.
 */
public class CommentNewHeader_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeat call.
   */
  private CommentNewHeader target;

  @UiThread
  public CommentNewHeader_ViewBinding(CommentNewHeader target) {
    // The header acts as its own root view for both lookups.
    this(target, target);
  }

  @UiThread
  public CommentNewHeader_ViewBinding(CommentNewHeader target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The RadioGroup must be bound here before the header's initView attaches its checked-change
    // listener to it.
    target.commnetSelectRg = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.commnet_select_rg, "field 'commnetSelectRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNewHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.commnetSelectRg = null;
  }
}

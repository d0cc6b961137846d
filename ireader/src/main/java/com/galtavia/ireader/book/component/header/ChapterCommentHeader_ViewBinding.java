/*
 * Binds ChapterCommentHeader's one text field to R.id.tv_total in the inflated layout and nulls it
 * on unbind; the id must match the @BindView on that field.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ChapterCommentHeader_ViewBinding implements Unbinder {
  private ChapterCommentHeader target;

  @UiThread
  public ChapterCommentHeader_ViewBinding(ChapterCommentHeader target) {
    this(target, target);
  }

  @UiThread
  public ChapterCommentHeader_ViewBinding(ChapterCommentHeader target, View source) {
    this.target = target;

    // Throws if the layout has no tv_total TextView.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterCommentHeader target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
  }
}

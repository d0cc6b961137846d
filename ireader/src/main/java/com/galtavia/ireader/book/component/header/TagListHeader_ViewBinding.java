/*
 * Binds the single tv_tag view of TagListHeader. The constructor looks it up in the source tree,
 * which is the header itself when only one argument is given, and unbind clears both the field and
 * the stored target.
 */
package com.galtavia.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class TagListHeader_ViewBinding implements Unbinder {
  private TagListHeader target;

  @UiThread
  public TagListHeader_ViewBinding(TagListHeader target) {
    this(target, target);
  }

  @UiThread
  public TagListHeader_ViewBinding(TagListHeader target, View source) {
    this.target = target;

    // Throws if the layout has no tv_tag view of type TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagListHeader target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTag = null;
  }
}

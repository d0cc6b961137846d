/*
 * Binds the activity's two view fields to views in a layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id with findRequiredViewAsType, which fails if a view is missing or has the wrong type.
 * unbind nulls both fields and the stored target.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.libbase.widget.BarView;

public class InterMarkActivity_ViewBinding implements Unbinder {
  private InterMarkActivity target;

  @UiThread
  public InterMarkActivity_ViewBinding(InterMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterMarkActivity_ViewBinding(InterMarkActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.richText = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.richText, "field 'richText'", RichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterMarkActivity target = this.target;
    // A second call to unbind reaches this check, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.richText = null;
  }
}
